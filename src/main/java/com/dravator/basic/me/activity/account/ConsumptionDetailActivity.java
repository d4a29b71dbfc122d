package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * One record of the account, opened from the record lists.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/account/ConsumptionDetailActivity")
public class ConsumptionDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "消费详情";
    }
}
