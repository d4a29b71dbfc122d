/*
 * Sends seven account-phone requests, each tied to its own logic class, and routes every reply to
 * a distinct view handler by comparing the action with that class's full name. No method here
 * starts another, so any sequence of steps is driven by the view from these replies, such as
 * checking for a merge, sending a code, then binding or changing the phone. Every failure reaches
 * the view unchanged with its action, which is how the view tells which step failed.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.logic.user.IsNeedMergeLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginSendCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginWithPhoneLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;

import app.ipc.RemotePresenter;

/**
 * Binding a phone to the account (after a third-party login, merging an account that has it) or
 * moving the account to a new phone, with their verification codes.
 */
public class BindOrModifyPhonePresenter extends RemotePresenter<BindOrModifyPhoneWrapper.View> implements BindOrModifyPhoneWrapper.Presenter {

    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View view) {
        super(context, view);
    }

    public void isNeedMerge(IsNeedMergeParams params) {
        request(params, IsNeedMergeLogic.class);
    }

    public void bindPhone(BindPhoneParams params) {
        request(params, BindPhoneLogic.class);
    }

    public void modifyPhone(ChangePhoneParams params) {
        request(params, ChangePhoneLogic.class);
    }

    /**
     * Both send-code methods take the same SendCodeParams; the logic class alone picks the server
     * call and which view handler hears back, handleSendCodeResult or
     * handleThirdLoginSendCodeResult.
     */
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    public void sendCodeByThirdLogin(SendCodeParams params) {
        request(params, ThirdLoginSendCodeLogic.class);
    }

    public void getUserInfoDetail(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    /**
     * Its reply is read as a ThirdLoginResult, not the BindPhoneResult that bindPhone gets.
     */
    public void doMThirdLoginoutWithPhone(ThirdLoginParams params) {
        request(params, ThirdLoginWithPhoneLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (IsNeedMergeLogic.class.getName().equals(action)) {
            mView.handleIsNeedMergeResult((IsNeedMergeResult) result);
        } else if (BindPhoneLogic.class.getName().equals(action)) {
            mView.handleBindPhoneResult((BindPhoneResult) result);
        } else if (ChangePhoneLogic.class.getName().equals(action)) {
            // Changing the phone returns only a CommonResponse, while binding returns a
            // BindPhoneResult, so the two replies reach the view as different types.
            mView.handleModifyPhoneResult((CommonResponse) result);
        } else if (SendCodeLogic.class.getName().equals(action)) {
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (ThirdLoginSendCodeLogic.class.getName().equals(action)) {
            mView.handleThirdLoginSendCodeResult((CommonResponse) result);
        } else if (UserInfoLogic.class.getName().equals(action)) {
            // User info also comes back through this presenter, as a UserInfoBean.
            mView.handleUserInfo((UserInfoBean) result);
        } else if (ThirdLoginWithPhoneLogic.class.getName().equals(action)) {
            mView.handleThirdLoginResult((ThirdLoginResult) result);
        }
    }
}
