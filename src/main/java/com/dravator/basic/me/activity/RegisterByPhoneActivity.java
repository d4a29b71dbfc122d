package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Registers an account with a phone, its SMS code and a password, then goes back to the login
 * screen, which opened it.
 */
@Route(path = "/me/RegisterByPhoneActivity")
public class RegisterByPhoneActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "手机号注册";
    }

    @Override
    public void setupFields() {
        etNewPassword.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        HashMap<String, String> params = params();
        params.put("phone", text(etPhone));
        params.put("code", text(etCode));
        params.put("password", text(etPassword));
        send(userApi().doMRegis(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("注册成功，请登录");
        finish();
    }
}
