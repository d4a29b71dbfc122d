/*
 * Sends one paged query for the letters addressed to a media account and hands the reply to the
 * view; the page to load is whatever the caller puts in the params, as this presenter keeps no
 * paging state.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryMessageByMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;

import app.ipc.RemotePresenter;

/**
 * The private letters members sent to a media account, paged.
 */
public class MediaPLettersListPresenter extends RemotePresenter<MediaPLettersListWrapper.View> implements MediaPLettersListWrapper.Presenter {

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View view) {
        super(context, view);
    }

    public void queryMessageByMedia(QueryMessageByMediaParams params) {
        request(params, QueryMessageByMediaLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (QueryMessageByMediaLogic.class.getName().equals(action)) {
            // Only the message query is matched; the cast assumes its logic returns a
            // QueryMessageByMediaBean.
            mView.handleQueryGiveMeMessage((QueryMessageByMediaBean) result);
        }
    }
}
