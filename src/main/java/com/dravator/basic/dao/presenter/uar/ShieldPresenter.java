/*
 * Sends the label-list request with the caller's params and hands the reply, cast to
 * GetLabelListResponse, to the view; errors go to the view unchanged and any other action is
 * ignored.
 */
package com.dravator.basic.dao.presenter.uar;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.GetLabelListLogic;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;

import app.ipc.RemotePresenter;

/**
 * The labels a member may shield from the recommendations.
 */
public class ShieldPresenter extends RemotePresenter<ShieldWrapper.View> implements ShieldWrapper.Presenter {

    public ShieldPresenter(Context context, ShieldWrapper.View view) {
        super(context, view);
    }

    public void requestLableList(GetLabelListParams params) {
        // The params are sent as given; this presenter neither fills them in nor checks them.
        request(params, GetLabelListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (GetLabelListLogic.class.getName().equals(action)) {
            mView.handleLabelListResult((GetLabelListResponse) result);
        }
    }
}
