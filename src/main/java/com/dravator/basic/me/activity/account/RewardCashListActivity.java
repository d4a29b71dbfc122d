package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The cash rewards the account received.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/RewardCashListActivity")
public class RewardCashListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "打赏现金明细";
    }
}
