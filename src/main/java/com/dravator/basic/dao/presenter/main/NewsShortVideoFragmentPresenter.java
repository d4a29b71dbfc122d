/*
 * Sends every request through the base presenter's request with a logic class, and holds no state
 * between calls. Each reply comes back to handleSuccessReply, which picks the view method by
 * comparing the action with each logic class's name. It casts the result to the type that logic
 * answers. Where the view must know which item changed, it also reads the request params kept with
 * the reply. Four list logics land in one view callback, so the view cannot tell them apart by
 * callback. Errors from any logic pass to the view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.main.RequestOtherSiteLogic;
import com.dravator.basic.dao.logic.main.RequestRecommendVideosLogic;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import app.ipc.RemotePresenter;

/**
 * The short video lists: the videos of a channel (its list, style card, recommended or praised
 * videos, all shown as one list), and what the user does with one video, as an article or as a
 * media account's content.
 */
public class NewsShortVideoFragmentPresenter extends RemotePresenter<NewsShortVideoFragmentWrapper.View> implements NewsShortVideoFragmentWrapper.Presenter {

    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // The action keeps the logic's name, so the view can tell which request failed.
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Channel list, style card, recommended and praised video pages all arrive in
        // handleNewsListResult; if two of these run at once, both pages reach the same handler
        // with nothing marking which is which.
        if (RequestNewsListResultLogic.class.getName().equals(action)
                || RequestStyleCardContentsLogic.class.getName().equals(action)
                || RequestRecommendVideosLogic.class.getName().equals(action)
                || RequestPraiseVideoListResultLogic.class.getName().equals(action)) {
            mView.handleNewsListResult((NewsContentResult) result);
        } else if (RequestBannerResultLogic.class.getName().equals(action)) {
            // Banner replies share the NewsContentResult type but keep their own callback, so they
            // never mix with the list pages.
            mView.handleBannerResult((NewsContentResult) result);
        } else if (RequestNewsDetailLogic.class.getName().equals(action)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(action)) {
            // The collect reply names no content, so the content id is read back from the request
            // params; cancel passes its params' list of ids instead.
            mView.handleAddCollect((NewsCollectBean) result, ((AddCollectParams) reqParam).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(action)) {
            mView.handleCancelCollect((NewsCollectBean) result, ((CancelCollectParams) reqParam).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(action)) {
            // Praise and cancel praise both take NewsAddPraiseParams, and the view gets the whole
            // params to find the video whose count changed.
            mView.handleAddPraise((NewsPraiseBean) result, (NewsAddPraiseParams) reqParam);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result, (NewsAddPraiseParams) reqParam);
        } else if (RequestMediaContentDetailLogic.class.getName().equals(action)) {
            // The media content detail answers a MediaBean rather than a news detail.
            mView.handleMediaDetail((MediaBean) result);
        } else if (RequestOtherSiteLogic.class.getName().equals(action)) {
            // The view gets the other site's info together with the site asked for, taken from the
            // params.
            mView.handleOtherSiteInfo((OtherSiteResult) result, ((OtherSiteParams) reqParam).getOtherSite());
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            // The follow reply is a plain response, so the view needs the params to know which
            // media was followed.
            mView.handleFollowMedia((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (MediaAddPraiseLogic.class.getName().equals(action)) {
            // Unlike the article praise callbacks, the media praise callbacks get no params.
            mView.handleMediaAddPraise((NewsPraiseBean) result);
        } else if (MediaDelPraiseLogic.class.getName().equals(action)) {
            mView.handleMediaDelPraise((NewsPraiseBean) result);
        } else if (MediaAddCollectLogic.class.getName().equals(action)) {
            // Collect and uncollect on a media item both read the content id from
            // MediaAddCollectParams, and the result is first copied to a CommonResponse.
            mView.handleMediaAddCollect(asCommonResponse(result), ((MediaAddCollectParams) reqParam).getContentId());
        } else if (MediaDelCollectLogic.class.getName().equals(action)) {
            mView.handleMediaDelCollect(asCommonResponse(result), ((MediaAddCollectParams) reqParam).getContentId());
        }
    }

    /** A media collect answers a collect bean; the view takes its status as a plain response. */
    private static CommonResponse asCommonResponse(BaseResponse result) {
        // Only _success, status and msg are copied; any other data the collect bean carries is
        // dropped.
        CommonResponse response = new CommonResponse();
        response._success = result._success;
        response.status = result.status;
        response.msg = result.msg;
        return response;
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // The reply is matched back to its params in handleSuccessReply to read the content id.
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // The params go back to the view with the reply, so they should name the video being
        // praised.
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        // The reply goes to handleBannerResult, not to the list callback.
        request(params, RequestBannerResultLogic.class);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        // This list reply shares handleNewsListResult with the style card, recommended and praised
        // video requests.
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        // The detail goes to the view as the media's own bean.
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        // The params must carry the other site, which is handed back to the view.
        request(params, RequestOtherSiteLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        // The params come back with the reply so the view can update the followed media.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // The reply reaches the view without the params.
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Add and delete share one params type, whose content id names the item in the reply.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        // This reply also lands in handleNewsListResult.
        request(params, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // The reply goes to handleNewsDetailResult as a NewsDetailResult.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestRecommendVideosResult(NewsContentListParams params) {
        // This reply also lands in handleNewsListResult.
        request(params, RequestRecommendVideosLogic.class);
    }

    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        // The praised video list also lands in handleNewsListResult, the last of the four list
        // logics.
        request(params, RequestPraiseVideoListResultLogic.class);
    }
}
