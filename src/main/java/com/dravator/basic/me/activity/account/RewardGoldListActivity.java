package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * The coin rewards the account received.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/RewardGoldListActivity")
public class RewardGoldListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "打赏金币明细";
    }
}
