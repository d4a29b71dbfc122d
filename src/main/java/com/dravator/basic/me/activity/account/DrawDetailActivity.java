package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * One withdrawal of the account.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/DrawDetailActivity")
public class DrawDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "提现详情";
    }
}
