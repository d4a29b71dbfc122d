package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.me.activity.AccountFormActivity;
import com.dravator.basic.me.activity.MeRequests;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Changes the pay password: the old one and a new one of six digits, sent to the reward service
 * with the user's token; the service's answer is shown as it comes.
 */
@Route(path = "/me/activity/account/PayModifyPasswordActivity")
public class PayModifyPasswordActivity extends AccountFormActivity {

    @Override
    public String getFormTitle() {
        return "修改支付密码";
    }

    @Override
    public void setupFields() {
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        PaySettingPasswordActivity.asPayPassword(etPassword, "请输入原支付密码");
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
        params.put("oldPassword", text(etPassword));
        params.put("password", text(etNewPassword));
        send(userApi().setMediaPwd(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(BaseResponse response) {
        ToastUtils2.show("支付密码修改成功");
        finish();
    }
}
