/*
 * Sends two requests that share one param type, PrizeListParam: a page of prizes through
 * PrizeListLogic, and a phone binding through BindPrizePhoneLogic. handleSuccessReply tells the
 * answers apart by the action's class name, and handleError forwards every failure.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.BindPrizePhoneLogic;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;

import app.ipc.RemotePresenter;

/**
 * The member's prizes, paged, and binding the member's phone to the prize account.
 */
public class PrizeListPresenter extends RemotePresenter<PrizeListWrapper.View> implements PrizeListWrapper.Presenter {

    public PrizeListPresenter(Context context, PrizeListWrapper.View view) {
        super(context, view);
    }

    public void requestPrizeList(PrizeListParam params) {
        request(params, PrizeListLogic.class);
    }

    /**
     * Reuses PrizeListParam rather than a params type of its own, so the caller fills the
     * binding's fields in that same kind of object.
     */
    public void bindO2OPhone(PrizeListParam params) {
        request(params, BindPrizePhoneLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (PrizeListLogic.class.getName().equals(action)) {
            mView.handlePrizeList((PrizeListResponse) result);
        } else if (BindPrizePhoneLogic.class.getName().equals(action)) {
            // The binding answer reaches the view uncast, as the generic result bounded by
            // BaseResponse.
            mView.handleBindPhone(result);
        }
    }
}
