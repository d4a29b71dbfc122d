package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The account's coin records.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/GoldDetailListActivity")
public class GoldDetailListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "账户明细";
    }
}
