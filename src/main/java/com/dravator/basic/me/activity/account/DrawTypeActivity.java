package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The ways the account can withdraw to.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/DrawTypeActivity")
public class DrawTypeActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "提现方式";
    }
}
