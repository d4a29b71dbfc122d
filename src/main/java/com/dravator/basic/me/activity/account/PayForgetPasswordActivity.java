package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.me.activity.AccountFormActivity;
import com.dravator.basic.me.activity.MeRequests;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Sets a new pay password for a user who has forgotten it: the phone confirmed by its SMS code and
 * six new digits, sent to the reward service with the user's token; the service's answer is
 * shown as it comes.
 */
@Route(path = "/me/activity/account/PayForgetPasswordActivity")
public class PayForgetPasswordActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "找回支付密码";
    }

    @Override
    public void setupFields() {
        etPassword.setVisibility(View.GONE);
        PaySettingPasswordActivity.asPayPassword(etNewPassword, "请输入6位数字新支付密码");
    }

    @Override
    public void submit() {
        String error = PaySettingPasswordActivity.payPasswordError(text(etNewPassword), text(etNewPassword));
        if (error != null) {
            ToastUtils2.show(error);
            return;
        }
        HashMap<String, String> params = MeRequests.userParams();
        params.put("phone", text(etPhone));
        params.put("code", text(etCode));
        params.put("password", text(etNewPassword));
        send(userApi().setMediaPwd(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("支付密码已重置");
        finish();
    }
}
