package com.dravator.basic.me.activity.account;

import android.text.InputType;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.me.activity.AccountFormActivity;
import com.dravator.basic.me.activity.MeRequests;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Sets the account's pay password, the six digits asked for before a reward or withdrawal: typed
 * twice, checked here, then sent to the reward service with the user's token. The service takes
 * no password for an account that cannot pay, and its answer is shown as it comes.
 */
@Route(path = "/me/activity/account/PaySettingPasswordActivity")
public class PaySettingPasswordActivity extends AccountFormActivity {

    /**
     * What is wrong with a new pay password and its second entry, or null when it may be sent: it
     * is exactly six digits and both entries match.
     */
    public static String payPasswordError(String password, String again) {
        if (password == null || !password.matches("\\d{6}")) {
            return "支付密码为6位数字";
        }
        if (!password.equals(again)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    /** Shows a pay password field: digits only, hidden as typed. */
    public static void asPayPassword(android.widget.EditText field, String hint) {
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    public String getFormTitle() {
        return "设置支付密码";
    }

    @Override
    public void setupFields() {
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        asPayPassword(etPassword, "请输入6位数字支付密码");
        asPayPassword(etNewPassword, "请再次输入支付密码");
    }

    @Override
    public void submit() {
        String error = payPasswordError(text(etPassword), text(etNewPassword));
        if (error != null) {
            ToastUtils2.show(error);
            return;
        }
        HashMap<String, String> params = MeRequests.userParams();
        params.put("password", text(etPassword));
        send(userApi().setMediaPwd(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("支付密码设置成功");
        finish();
    }
}
