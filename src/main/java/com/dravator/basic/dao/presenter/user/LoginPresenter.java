package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import app.api.NewsApiService;
import app.api.UserApi;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import app.user.UserSession;
import app.util.Logger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Login and member requests of the "me" screens. Each request goes through request() to its logic
 * class, and each reply is routed by the name of the logic class that produced it.
 * The requests whose endpoints answer an Observable (green coins, unaudited drafts, draft-library
 * user, group login, O2O token, reporter location) are made here directly and answered on the main
 * thread. Requests with no endpoint or address in the app (site info, phone check, reporter
 * sign-in, points, the O2O pages) send nothing.
 */
public class LoginPresenter extends RemotePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    /** The list of the member's green-coin links (cash, green, withdraw, income). */
    public static final String GREEN_COIN_URL = "https://backend-api.citywallet.example/app_task/taskServer/getGreenCoinList";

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
        } else if (UserInfoLogic.class.getName().equals(action)) {
            mView.handleUserInfo((UserInfoBean) result);
        } else if (ThirdLoginLogic.class.getName().equals(action)) {
            mView.handleThirdLoginResult((ThirdLoginResult) result);
        } else if (QueryMyAccountLogic.class.getName().equals(action)) {
            mView.handleQueryMyAccount((MyAccountResponse) result);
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
    public void sendCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendCodeLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams userInfoParams) {
        request(userInfoParams, UserInfoLogic.class);
    }

    @Override
    public void requestSiteInfo() {
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams thirdLoginParams) {
        request(thirdLoginParams, ThirdLoginLogic.class);
    }

    @Override
    public void groupLogin() {
        UserInfoBean user = UserSession.getInstance().getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            // Only a logged-in member with a phone belongs to a group.
            return;
        }
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("phone", user.getPhone());
        rx(ApiClient.getInstance().createService(UserApi.class).groupPhoneLogin(params),
                result -> mView.handleGroupLogin(result.getData()));
    }

    @Override
    public void getUnAuditNum() {
        rx(ApiClient.getInstance().createService(UserApi.class).getUnAuditNum(new BaseParam().getMapNotNull()),
                result -> mView.handleUnAuditNum(result));
    }

    @Override
    public void requestEedsEnterList() {
    }

    @Override
    public void requestDraftLib() {
        rx(ApiClient.getInstance().createService(UserApi.class).getDraftLibCurrentUser(new BaseParam().getMapNotNull()),
                result -> mView.handleDraftLib(result));
    }

    @Override
    public void requestFindByVerifyPhone() {
    }

    @Override
    public void queryMyAccount(MyAccountParams myAccountParams) {
        request(myAccountParams, QueryMyAccountLogic.class);
    }

    @Override
    public void getGreenCoin() {
        rx(ApiClient.getInstance().createService(NewsApiService.class).getGreenCoinList(GREEN_COIN_URL),
                result -> mView.handleGreenCoinRequest(result));
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams params) {
    }

    @Override
    public void requestPunchTheClockJson() {
    }

    @Override
    public void uploadReporterLocation(String longitude, String latitude) {
        ReporterUploadParams params = new ReporterUploadParams();
        params.setLongitude(longitude);
        params.setLatitude(latitude);
        // Nothing on screen depends on the answer: the position is only reported.
        rx(ApiClient.getInstance().createService(UserApi.class).uploadReporterInfo(params.getMap()),
                result -> Logger.info("reporter location sent: " + result.isSuccess()));
    }

    @Override
    public void isO2oAdmin(O2oTokenResponse tokenResponse) {
    }

    @Override
    public void getO2oToken(O2OBaseParams params) {
        rx(ApiClient.getInstance().createService(UserApi.class).getLoginTokenRx(params.getMapNotNull()),
                result -> mView.handleO2oToken(result));
    }

    @Override
    public void getO2oUserInfo(O2oTokenResponse tokenResponse) {
    }

    @Override
    public void getSignInActivity(O2oTokenResponse tokenResponse) {
    }

    /**
     * Runs an Observable request off the main thread and hands its answer to the view, unless the
     * presenter was destroyed meanwhile. A failure is only logged: the view keeps what it shows.
     */
    private <T> void rx(Observable<T> observable, Consumer<T> onResult) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mView != null) {
                        onResult.accept(result);
                    }
                }, e -> Logger.error("LoginPresenter request failed: " + e));
    }
}
