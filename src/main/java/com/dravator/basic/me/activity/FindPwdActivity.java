package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Sets a new password for a phone confirmed by its SMS code, for a user who has forgotten the old
 * one; back on the login screen the new password logs in.
 */
@Route(path = "/me/FindPwdActivity")
public class FindPwdActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "找回密码";
    }

    @Override
    public void setupFields() {
        etPassword.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        HashMap<String, String> params = params();
        params.put("phone", text(etPhone));
        params.put("code", text(etCode));
        params.put("newPassword", text(etNewPassword));
        send(userApi().findBackPasswordByNotice(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("密码已重置，请登录");
        finish();
    }
}
