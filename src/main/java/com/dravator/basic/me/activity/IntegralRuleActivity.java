package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * How points are earned, opened from the point pages.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "积分规则";
    }
}
