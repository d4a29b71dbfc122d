/*
 * Contract for a news detail screen. The presenter's ten methods cover the article, its related
 * content, collecting, praising and following its media, and the view's eight callbacks answer
 * most of them.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean newsCollectBean);
        void handleAddPraise(NewsPraiseBean newsPraiseBean);
        void handleCancelCollect(NewsCollectBean newsCollectBean);
        void handleCancelPraise(NewsPraiseBean newsPraiseBean);
        /**
         * Following and removing a media both answer with a bare CommonResponse, unlike the
         * collect and praise callbacks, which get their own bean types.
         */
        void handleDelMedia(CommonResponse commonResponse);
        void handleFollowMedia(CommonResponse commonResponse);
        void handleNewsDetailResult(NewsDetailResult newsDetailResult);
        void handleRelatedContent(NewsContentResult newsContentResult);
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);
        void addPraise(NewsAddPraiseParams params);
        void cancelCollect(CancelCollectParams params);
        void cancelPraise(NewsAddPraiseParams params);
        void requestDelMedia(FollowMediaParams params);
        void requestFollowMedia(FollowMediaParams params);
        /**
         * requestHtml takes a raw URL and has no callback declared in this View.
         */
        void requestHtml(final String url);
        void requestNewsDetailResult(NewsDetailParams params);
        /**
         * The related-content params type comes from the module_uar package, not from this
         * package's model params.
         */
        void requestRelatedContent(GetRelatedRecomListParams params);
        /**
         * setContentType takes a bare int and returns nothing; no view callback pairs with it.
         */
        void setContentType(int contentType);
    }
}
