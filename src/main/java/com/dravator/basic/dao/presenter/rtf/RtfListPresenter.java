/*
 * Requests the radio and TV live channel list through RequestRTFLiveListLogic and hands the
 * LiveListResult to the view. Errors are forwarded with their action and code.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import app.ipc.RemotePresenter;

/**
 * The radio and TV channel lists.
 */
public class RtfListPresenter extends RemotePresenter<RtfListWrapper.View> implements RtfListWrapper.Presenter {

    public RtfListPresenter(Context context, RtfListWrapper.View view) {
        super(context, view);
    }

    /**
     * Which list is fetched depends entirely on the LiveListParams the caller fills in.
     */
    public void requestLiveList(LiveListParams params) {
        request(params, RequestRTFLiveListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Replies whose action is not this logic's class name are ignored.
        if (RequestRTFLiveListLogic.class.getName().equals(action)) {
            mView.handleLiveListResult((LiveListResult) result);
        }
    }
}
