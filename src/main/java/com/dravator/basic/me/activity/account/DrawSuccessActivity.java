package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The page shown once a withdrawal was applied for.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/DrawSuccessActivity")
public class DrawSuccessActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "提现申请已提交";
    }
}
