package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The amounts not yet credited to the account.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/PrepareInAccountListActivity")
public class PrepareInAccountListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "待入账";
    }
}
