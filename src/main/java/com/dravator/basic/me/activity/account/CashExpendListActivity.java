package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The cash the account spent.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/CashExpendListActivity")
public class CashExpendListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "现金支出明细";
    }
}
