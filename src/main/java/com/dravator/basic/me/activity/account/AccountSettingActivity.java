package com.dravator.basic.me.activity.account;

import java.util.HashMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.AccountFormActivity;

import org.greenrobot.eventbus.EventBus;

import app.user.UserSession;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;

/**
 * Account settings: change the password, bind or change the phone, bind WeChat, and cancel the
 * account, which signs the user out on the server and then here.
 */
@Route(path = "/me/activity/account/AccountSettingActivity")
public class AccountSettingActivity extends AccountFormActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initContent() {
        findViewById(R.id.tv_modify_pwd).setOnClickListener(v -> ARouter.getInstance().build("/me/ModifyPwdActivity").navigation(this));
        findViewById(R.id.tv_bind_phone).setOnClickListener(v -> ARouter.getInstance().build("/me/bindPhone").navigation(this));
        findViewById(R.id.tv_bind_wechat).setOnClickListener(v -> ARouter.getInstance().build("/me/activity/BindWechatActivity").navigation(this));
        findViewById(R.id.tv_cancel_account).setOnClickListener(v -> submit());
    }

    @Override
    public String getFormTitle() {
        return "账号设置";
    }

    /** Cancels the account on the server. */
    @Override
    public void submit() {
        HashMap<String, String> params = params();
        params.put("token", UserSession.getInstance().getToken());
        send(userApi().userSignOut(params), this::onSubmitted);
    }

    @Override
    public void onSubmitted(com.dravator.basic.common.base.BaseResponse response) {
        ToastUtils2.show("账号已注销");
        // Signed out here as the logout does: the stored user goes and the other screens hear it.
        UserSession.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        ChannelNavigator.onLogout(this);
        finish();
    }
}
