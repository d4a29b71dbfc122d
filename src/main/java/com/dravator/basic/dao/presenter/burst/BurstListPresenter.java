/*
 * Sends a paged burst-list request to RequestBurstListLogic and hands the reply to its view;
 * replies are matched by comparing their action with that logic class's name, and errors are
 * forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestBurstListLogic;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;

import app.ipc.RemotePresenter;

/**
 * The news tips (bursts) the member has sent, paged.
 */
public class BurstListPresenter extends RemotePresenter<BurstListWrapper.View> implements BurstListWrapper.Presenter {

    public BurstListPresenter(Context context, BurstListWrapper.View view) {
        super(context, view);
    }

    public void requestBurstList(MyBurstParams params) {
        request(params, RequestBurstListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Any other action is ignored; on a match the result is cast to MyBurstResult, so the
        // logic must reply with that type.
        if (RequestBurstListLogic.class.getName().equals(action)) {
            mView.handleBurstListResult((MyBurstResult) result);
        }
    }
}
