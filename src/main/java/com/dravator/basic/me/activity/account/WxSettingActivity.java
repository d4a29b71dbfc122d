package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * Withdrawal to WeChat; binding WeChat is not available here.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/WxSettingActivity")
public class WxSettingActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "微信提现设置";
    }
}
