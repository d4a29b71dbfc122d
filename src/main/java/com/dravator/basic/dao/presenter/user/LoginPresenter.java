package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.GetUserInfoLogic;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import app.ipc.RemotePresenter;

/**
 * Login and member requests of the "me" screens. Each request goes through request() to its logic
 * class, and each reply is routed by the name of the logic class that produced it.
 * Only the phone, code and member-info requests have logic classes so far; the other requests of
 * LoginWrapper.Presenter send nothing yet.
 */
public class LoginPresenter extends RemotePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action,
                                                                                  T result,
                                                                                  P reqParam) {
        // Both login logics answer with a LoginResult, so both reach handleLoginResult.
        if (LoginLogic.class.getName().equals(action) || LoginByCodeLogic.class.getName().equals(action)) {
            mView.handleLoginResult((LoginResult) result);
        } else if (SendCodeLogic.class.getName().equals(action)) {
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (GetUserInfoLogic.class.getName().equals(action)) {
            mView.handleUserInfo((UserInfoBean) result);
        }
    }

    @Override
    public void loginByPhone(LoginParams loginParams) {
        request(loginParams, LoginLogic.class);
    }

    @Override
    public void loginByCode(LoginByCodeParams loginByCodeParams) {
        request(loginByCodeParams, LoginByCodeLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams loginParams) {
        request(loginParams, SendCodeLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams userInfoParams) {
        request(userInfoParams, GetUserInfoLogic.class);
    }

    @Override
    public void requestSiteInfo() {
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams thirdLoginParams) {
    }

    @Override
    public void groupLogin() {
    }

    @Override
    public void getUnAuditNum() {
    }

    @Override
    public void requestEedsEnterList() {
    }

    @Override
    public void requestDraftLib() {
    }

    @Override
    public void requestFindByVerifyPhone() {
    }

    @Override
    public void queryMyAccount(MyAccountParams myAccountParams) {
    }

    @Override
    public void getGreenCoin() {
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams params) {
    }

    @Override
    public void requestPunchTheClockJson() {
    }

    @Override
    public void uploadReporterLocation(String x, String y) {
    }

    @Override
    public void isO2oAdmin(O2oTokenResponse tokenResponse) {
    }

    @Override
    public void getO2oToken(O2OBaseParams object) {
    }

    @Override
    public void getO2oUserInfo(O2oTokenResponse object) {
    }

    @Override
    public void getSignInActivity(O2oTokenResponse object) {
    }
}
