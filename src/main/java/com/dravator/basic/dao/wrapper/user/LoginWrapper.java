/*
 * Declares the contract between the login and account screen and its presenter. The Presenter
 * covers phone, code and third-party login, user info, group login, counts and lists, coin and
 * points balances, reporter check-in and location, and an O2O token flow. The View gets each
 * result through a handle method, and IBaseView<Presenter> pairs the two. In the O2O flow,
 * getO2oToken's reply reaches handleO2oToken as an O2oTokenResponse. isO2oAdmin, getO2oUserInfo
 * and getSignInActivity each take that same type, so they follow the token reply.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.GreenCoinResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface LoginWrapper {

    /**
     * handleLoginResult is the only callback that takes a LoginResult, while third-party login has
     * its own ThirdLoginResult callback.
     */
    interface View extends IBaseView<Presenter>{

        /**
         * 处理登录信息
         * @param loginResult
         */
        void handleLoginResult(LoginResult loginResult);

        /**
         * 处理第三方登录信息
         * @param loginResult
         */
        void handleThirdLoginResult(ThirdLoginResult loginResult);

        /**
         * 处理验证码信息
         * @param response
         */
        void handleSendCodeResult(CommonResponse response);

        /**
         * 处理用户信息
         * @param userInfo
         */
        void handleUserInfo(UserInfoBean userInfo);

        /**
         * 处理用户分组信息
         *
         * @param result
         */
        void handleGroupLogin(GroupLoginBean result);

        /**
         * Reply to getUnAuditNum, delivered as a NumResponse.
         */
        void handleUnAuditNum(NumResponse result);

        /**
         * Reply to requestEedsEnterList, a list of MeItemBean.
         */
        void handleEedsEnterList(List<MeItemBean> result);

        /**
         * Reply to requestDraftLib, delivered as a UserDeptResult.
         */
        void handleDraftLib(UserDeptResult result);

        /**
         * 判断手机号是否存在
         *
         * @param isCheck 是否存在
         */
        void handleFindByVerifyPhone(Boolean isCheck);

        /**
         * 我的U币
         *
         * @param response
         */
        void handleQueryMyAccount(MyAccountResponse response);

        /**
         *  我的金币
         *
         * @param response
         */
        void handleGreenCoinRequest(BaseResponse3<List<GreenCoinResponse>> response);

        /**
         * 个人积分
         *
         * @param response
         */
        void handlePersonalIntegral(PersonalIntegralResponse response);

        /**
         * 个人积分（HZ）
         *
         * @param response
         */
        void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response);

        /**
         * 判断记者是否能签到
         *
         * @param response
         */
        void handlePunchTheClock(CanPunchTheClockResponse response);

        /**
         * Reply to requestSiteInfo.
         */
        void handleSiteInfoResult(RequestSiteInfoResult result);

        /**
         * Reply to isO2oAdmin, which takes the token from handleO2oToken.
         */
        void handleIsO2OAdmin(O2OIsAdminResponse response);

        /**
         * The O2oTokenResponse received here is the argument type for isO2oAdmin, getO2oUserInfo
         * and getSignInActivity.
         */
        void handleO2oToken(O2oTokenResponse tokenResponse);

        /**
         * Reply to getO2oUserInfo.
         */
        void handleO2oUserInfo(O2OObjResponse response);

        /**
         * 处理签到活动返回的数据
         *
         * @param response
         */
        void handleSignInActivity(SignInActivityResponse response);

    }

    /**
     * Most requests take a params object, but requestSiteInfo, groupLogin, getUnAuditNum,
     * requestEedsEnterList, requestDraftLib, requestFindByVerifyPhone, getGreenCoin and
     * requestPunchTheClockJson take no arguments. Unlike the other balance callbacks, the coin and
     * HZ points replies reach the View wrapped in BaseResponse3.
     */
    interface Presenter extends IBasePresenter{
        /**
         * 请求站点信息
         */
        void requestSiteInfo();

        /**
         * 登录
         * @param loginParams
         */
        void loginByPhone(LoginParams loginParams);

        /**
         * 第三方登录
         * @param thirdLoginParams
         */
        void loginByThirdParty(ThirdLoginParams thirdLoginParams);

        /**
         * 获取验证码
         * @param sendCodeParams
         */
        void sendCode(SendCodeParams sendCodeParams);

        /**
         * 短信验证码登录
         * @param loginByCodeParams
         */
        void loginByCode(LoginByCodeParams loginByCodeParams);

        /**
         * 用户信息
         * @param userInfoParams
         */
        void getUserInfoDetail(UserInfoParams userInfoParams);

        /**
         *
         * 登录分组接口
         */
        void groupLogin();

        void getUnAuditNum();


        void requestEedsEnterList();


        /**
         * Its result arrives through handleDraftLib as a UserDeptResult.
         */
        void requestDraftLib();


        /**
         * 请求用户是否存在 根据手机号
         */
        void requestFindByVerifyPhone();


        /**
         * 我的U币
         *
         * @param myAccountParams
         */
        void queryMyAccount(MyAccountParams myAccountParams);

        /**
         * 我的金币
         */
        void getGreenCoin();

        /**
         * 个人积分
         *
         * @param params
         */
        void getPersonalIntegral(PersonalIntegralParams params);

        /**
         * 需判断记者是否签到
         */
        void requestPunchTheClockJson();

        /**
         * 上传记者的经纬度
         *
         * @param longitude 经度
         * @param latitude 纬度
         */
        void uploadReporterLocation(String longitude, String latitude);

        /**
         * Needs an O2oTokenResponse, the reply type from getO2oToken, and it reports through
         * handleIsO2OAdmin.
         */
        void isO2oAdmin(O2oTokenResponse tokenResponse);

        /**
         * The first step of the O2O flow, whose result goes to handleO2oToken.
         */
        void getO2oToken(O2OBaseParams params);

        void getO2oUserInfo(O2oTokenResponse tokenResponse);

        /**
         * Also takes the token reply, and it reports through handleSignInActivity.
         */
        void getSignInActivity(O2oTokenResponse tokenResponse);
    }
}
