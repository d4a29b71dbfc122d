/*
 * Fills the account form for a password change. The phone and code rows are hidden, and submit
 * sends the old and new passwords with the session token to doResetPass. On success the screen
 * shows a toast and closes.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import app.user.UserSession;
import app.util.ToastUtils2;

/**
 * Changes the logged-in user's password: the old one and the new one, sent with the session token.
 */
@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "修改密码";
    }

    @Override
    public void setupFields() {
        // Only the two password fields stay on screen; neither the phone nor the code goes into
        // the request.
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        HashMap<String, String> params = params();
        params.put("token", UserSession.getInstance().getToken());
        params.put("password", text(etPassword));
        params.put("newPassword", text(etNewPassword));
        send(userApi().doResetPass(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("密码修改成功");
        finish();
    }
}
