/*
 * Sends the requests of the vertical video page for two kinds of content: news videos through the
 * news logic classes, and media-account videos through the subscribe ones. Every reply comes back
 * through handleSuccessReply, which picks the view handler by comparing the action with each logic
 * class's full name and casts the result to that request's response type. Collect replies of both
 * kinds go to the same view handlers, while praise replies go to separate news and media handlers.
 * A collect reply therefore does not tell the view which kind of content it was for.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;

import app.ipc.RemotePresenter;

/**
 * The full-screen vertical video pages: a news video (detail, collect, praise) or a media
 * account's video (detail, collect, praise, following the account, deleting one's own shot).
 */
public class VerticalVideoPresenter extends RemotePresenter<VerticalVideoWrapper.View> implements VerticalVideoWrapper.Presenter {

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
        super(context, view);
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    /**
     * Cancelling a news praise reuses NewsAddPraiseParams, the type used to add one; only the
     * logic class differs.
     */
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    public void requestMediaContentDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    public void requestMediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    /**
     * Uncollecting likewise reuses MediaAddCollectParams from the add call.
     */
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    public void requestMediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    public void requestMediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    /**
     * Only following is offered on this presenter; it has no unfollow request.
     */
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    /**
     * Deleting a shot takes the same MediaContentDetailParams type as loading its detail, so
     * params built for the detail request can be sent here too.
     */
    public void deletePai(MediaContentDetailParams params) {
        request(params, DeletePaiPaiLogic.class);
    }

    /** The kind of content shown (1: a news video); kept for the page, like the detail presenters do. */
    private int contentType;

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // There are twelve branches, one for each request method; their order does not matter
        // because each action string can equal at most one of these distinct class names.
        if (RequestNewsDetailLogic.class.getName().equals(action)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(action)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(action)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        } else if (NewsAddPraiseLogic.class.getName().equals(action)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (RequestMediaContentDetailLogic.class.getName().equals(action)) {
            mView.handleMediaContentDetail((MediaBean) result);
        } else if (MediaAddCollectLogic.class.getName().equals(action)) {
            // Media collect replies are cast to the news NewsCollectBean and share
            // handleAddCollect with news collects, unlike praise below, which has media-only
            // handlers.
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (MediaDelCollectLogic.class.getName().equals(action)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        } else if (MediaAddPraiseLogic.class.getName().equals(action)) {
            mView.handleMediaAddPraise((NewsPraiseBean) result);
        } else if (MediaDelPraiseLogic.class.getName().equals(action)) {
            mView.handleMediaDelPraise((NewsPraiseBean) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            // The follow reply carries the sent FollowMediaParams back so the view can tell which
            // account was followed.
            mView.handleFollowMedia((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (DeletePaiPaiLogic.class.getName().equals(action)) {
            // The view is given only the response for a deletion, not the params that named the
            // shot.
            mView.handleDeletePai((CommonResponse) result);
        }
    }
}
