package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import app.user.UserSession;
import app.util.ToastUtils2;

/**
 * Sets a first password for a user who logged in by SMS code and has none yet, sent with the
 * session token.
 */
@Route(path = "/me/SetPassActivity")
public class SetPassActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "设置密码";
    }

    @Override
    public void setupFields() {
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        etPassword.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        HashMap<String, String> params = params();
        params.put("token", UserSession.getInstance().getToken());
        params.put("newPassword", text(etNewPassword));
        send(userApi().doResetPass(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("密码设置成功");
        finish();
    }
}
