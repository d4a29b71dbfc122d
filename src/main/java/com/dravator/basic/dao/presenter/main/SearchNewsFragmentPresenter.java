/*
 * Sends a channel-contents search to the remote logic and hands the reply back to the search view.
 * requestChannelAllContents passes the params and GetChannelAllContentsLogic to the base
 * presenter's request. The reply returns through handleSuccessReply, which matches the action
 * against that logic's class name. Failures go through handleError unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.ipc.RemotePresenter;

/**
 * The contents a search finds (in one channel, or in all), one page per request.
 */
public class SearchNewsFragmentPresenter extends RemotePresenter<SearchNewsFragmentWrapper.View> implements SearchNewsFragmentWrapper.Presenter {

    public SearchNewsFragmentPresenter(Context context, SearchNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Only a reply tagged with this logic's class name is cast to NewsContentResult; any other
        // action is ignored.
        if (GetChannelAllContentsLogic.class.getName().equals(action)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        }
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        request(params, GetChannelAllContentsLogic.class);
    }
}
