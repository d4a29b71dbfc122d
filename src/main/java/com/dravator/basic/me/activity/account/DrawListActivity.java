package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The account's withdrawals.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/DrawListActivity")
public class DrawListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "提现记录";
    }
}
