/*
 * Fetches the member's daily points tasks: requestIntegralDaysTask sends a request to
 * IntegralDaysTaskLogic with no params, and its success or failure is forwarded to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.IntegralDaysTaskLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

import app.ipc.RemotePresenter;

/**
 * Today's points tasks of the member.
 */
public class IntegralDaysTaskPresenter extends RemotePresenter<IntegralDaysTaskWrapper.View> implements IntegralDaysTaskWrapper.Presenter {

    public IntegralDaysTaskPresenter(Context context, IntegralDaysTaskWrapper.View view) {
        super(context, view);
    }

    /**
     * Uses the request() form without params; the reply that handleSuccessReply accepts is the one
     * whose action is this logic class's name.
     */
    public void requestIntegralDaysTask() {
        request(IntegralDaysTaskLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Replies whose action names another logic class are ignored here.
        if (IntegralDaysTaskLogic.class.getName().equals(action)) {
            mView.handleIntegralDaysTaskResponse((IntegralDaysTaskResponse) result);
        }
    }
}
