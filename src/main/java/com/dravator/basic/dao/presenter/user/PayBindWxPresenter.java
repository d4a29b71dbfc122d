/*
 * Asks AuthorityUrlLogic, with the account-setting params, for the page the member opens to
 * authorise WeChat. The AuthorityUrlResponse or the failure is then forwarded to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AuthorityUrlLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;

import app.ipc.RemotePresenter;

/**
 * Binding WeChat for a media account's payouts: the authorisation page to open.
 */
public class PayBindWxPresenter extends RemotePresenter<PayBindWxWrapper.View> implements PayBindWxWrapper.Presenter {

    public PayBindWxPresenter(Context context, PayBindWxWrapper.View view) {
        super(context, view);
    }

    /**
     * The params go unchanged to request(); the matching answer reaches handleSuccessReply with an
     * action equal to AuthorityUrlLogic's class name.
     */
    public void requestAuthorityUrl(AccountSettingParams params) {
        request(params, AuthorityUrlLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Only this one action is expected; anything else is ignored.
        if (AuthorityUrlLogic.class.getName().equals(action)) {
            mView.handleAuthorityUrl((AuthorityUrlResponse) result);
        }
    }
}
