/*
 * Sends four requests: a search by name, a style card's account list, follow and unfollow. It
 * routes each reply back by the name of the logic class it was sent with. The follow and unfollow
 * replies carry the FollowMediaParams they were sent with, so the view learns which account
 * changed without keeping its own record of pending taps. Failures of all four reach the view
 * unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

import app.ipc.RemotePresenter;

/**
 * Searching media accounts by name and following or unfollowing one from the results.
 */
public class SubscribeSearchKeywordPresenter extends RemotePresenter<SubscribeSearchKeywordWrapper.View> implements SubscribeSearchKeywordWrapper.Presenter {

    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
        super(context, view);
    }

    public void requestMediaList(SearchMediaItemParams params) {
        request(params, SearchMediaItemLogic.class);
    }

    /**
     * The accounts of a recommended-accounts style card, for its "more" page.
     */
    public void requestStyleCardMedia(StyleCardContentsParams params) {
        request(params, RequestStyleCardContentsLogic.class);
    }

    public void requestAddSubscribe(FollowMediaParams params) {
        // Follow and unfollow take the same FollowMediaParams type; only the logic class decides
        // which one the server does.
        request(params, FollowMediaLogic.class);
    }

    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (SearchMediaItemLogic.class.getName().equals(action)) {
            mView.handleMediaList((SubscribeRecommendListResult) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            // reqParam is the params object given to requestAddSubscribe, cast back so the view
            // can update the matching account.
            mView.handleAddSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            mView.handleDelSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(action)) {
            // Style-card accounts come back as NewsContentResult, not the
            // SubscribeRecommendListResult of the name search, so the view has a separate handler
            // for each list.
            mView.handleStyleCardMediaResult((NewsContentResult) result);
        }
    }
}
