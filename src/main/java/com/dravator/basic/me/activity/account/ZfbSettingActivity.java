package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * Withdrawal to Alipay; no Alipay account can be bound here.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/ZfbSettingActivity")
public class ZfbSettingActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "支付宝提现设置";
    }
}
