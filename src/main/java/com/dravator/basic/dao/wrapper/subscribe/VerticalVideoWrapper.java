/*
 * Contract for a vertical video pager that serves both news items and media content: detail,
 * collect, praise, follow, comments and deleting a user shot. Ten of the twelve Presenter methods
 * come in news and media variants with different params types. The View has separate media praise
 * callbacks but one shared pair for collects.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean bean);
        void handleAddComment(CommonResponse commonResponse);
        void handleAddPraise(NewsPraiseBean bean);
        void handleCancelCollect(NewsCollectBean bean);
        void handleCancelPraise(NewsPraiseBean bean);
        void handleDeletePai(CommonResponse result);
        void handleFollowMedia(CommonResponse response, FollowMediaParams mediaParams);
        /**
         * Child comments come with a commentId beside the response, while top-level comments come
         * alone, so a view can tell which comment's children it is holding.
         */
        void handleMChildComments(MNewsCommentListResponse response, String commentId);
        void handleMComments(MNewsCommentListResponse response);
        void handleMediaAddPraise(NewsPraiseBean result);
        void handleMediaContentDetail(MediaBean media);
        void handleMediaDelPraise(NewsPraiseBean result);
        void handleNewsDetailResult(NewsDetailResult result);
        /**
         * One error callback serves every request. It is keyed by a logic name string and an int
         * code, instead of one error method per request.
         */
        void handleRequestError(String logicName, int code);
    }

    interface Presenter extends IBasePresenter {
        void requestMediaContentDetail(MediaContentDetailParams params);
        void requestMediaAddCollect(MediaAddCollectParams params);
        void requestMediaDelCollect(MediaAddCollectParams params);
        void requestMediaAddPraise(AddPraiseParams params);
        void requestMediaDelPraise(AddPraiseParams params);
        void requestFollowMedia(FollowMediaParams params);
        /**
         * This is the only Presenter method that does not take a params object. It sets an int
         * content type on the presenter instead of asking for data.
         */
        void setContentType(int contentType);
        void requestNewsDetailResult(NewsDetailParams params);
        void addCollect(AddCollectParams params);
        void cancelCollect(CancelCollectParams params);
        void addPraise(NewsAddPraiseParams params);
        void cancelPraise(NewsAddPraiseParams params);
    }
}
