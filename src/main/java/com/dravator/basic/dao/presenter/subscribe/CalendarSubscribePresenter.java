/*
 * Turns a calendar activity's reminder on or off through two remote logic calls and tells the view
 * which one answered. Subscribing and unsubscribing use separate param types and logics. Both
 * reply with a plain CommonResponse, so handleSuccessReply routes by action name to two callbacks.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.SubscribeActivityLogic;
import com.dravator.basic.dao.logic.subscribe.UnsubscribeActivityLogic;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

import app.ipc.RemotePresenter;

/**
 * The reminder switch of an activity in the calendar.
 */
public class CalendarSubscribePresenter extends RemotePresenter<CalendarSubscribeWrapper.View> implements CalendarSubscribeWrapper.Presenter {

    public CalendarSubscribePresenter(Context context, CalendarSubscribeWrapper.View view) {
        super(context, view);
    }

    public void requestSubscribeActivity(SubscribeActivityParams params) {
        request(params, SubscribeActivityLogic.class);
    }

    /**
     * Unsubscribing takes UnsubscribeActivityParams, not the params used to subscribe, so the
     * caller builds a separate object.
     */
    public void requestUnSubscribeActivity(UnsubscribeActivityParams params) {
        request(params, UnsubscribeActivityLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // The request params are not passed on, so the view gets only the CommonResponse of each
        // switch.
        if (SubscribeActivityLogic.class.getName().equals(action)) {
            mView.handleSubscribeActivity((CommonResponse) result);
        } else if (UnsubscribeActivityLogic.class.getName().equals(action)) {
            mView.handleUnSubscribeActivity((CommonResponse) result);
        }
    }
}
