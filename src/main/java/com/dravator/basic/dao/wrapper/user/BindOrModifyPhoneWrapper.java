/*
 * Declares the contract for binding or changing a user's phone number. The Presenter checks
 * whether accounts need merging, sends codes, binds or changes the number, loads user info and
 * does a third-party login with a phone. The View gets each result through its own handle method.
 * View and Presenter are paired through IBaseView<Presenter>.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BindOrModifyPhoneWrapper {

    interface View extends IBaseView<Presenter>{
        /**
         * Binding gets a typed BindPhoneResult, while changing the number gets only a
         * CommonResponse.
         */
        void handleBindPhoneResult(BindPhoneResult result);

        void handleModifyPhoneResult(CommonResponse response);

        void handleSendCodeResult(CommonResponse response);

        /**
         * Its parameter is the same CommonResponse type as above, named here with its full
         * package.
         */
        void handleThirdLoginSendCodeResult(com.dravator.basic.common.base.CommonResponse response);

        void handleIsNeedMergeResult(IsNeedMergeResult result);

        void handleUserInfo(UserInfoBean userInfo);

        void handleThirdLoginResult(ThirdLoginResult result);
    }

    /**
     * sendCode and sendCodeByThirdLogin take the same SendCodeParams but report to different
     * callbacks. sendCode reports to handleSendCodeResult, and sendCodeByThirdLogin reports to
     * handleThirdLoginSendCodeResult.
     */
    interface Presenter extends IBasePresenter{
        /**
         * 是否需要合并账户
         * @param isNeedMergeParams
         */
        void isNeedMerge(IsNeedMergeParams isNeedMergeParams);

        /**
         *  绑定手机号
         * @param params
         */
        void bindPhone(BindPhoneParams params);

        /**
         * 修改手机号
         * @param params
         */
        void modifyPhone(ChangePhoneParams params);

        /**
         * 发送验证码（修改手机号）
         * @param params
         */
        void sendCode(SendCodeParams params);

        /**
         * 第三方登录验证码（绑定手机号）
         * @param params
         */
        void sendCodeByThirdLogin(SendCodeParams params);

        /**
         * 用户信息
         * @param params
         */
        void getUserInfoDetail(UserInfoParams params);

        /**
         * 有手机号第三方登录
         * @param params
         */
        void doMThirdLoginoutWithPhone(ThirdLoginParams params);

    }
}
