package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The user's point records, opened from the Me page and from web links.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "积分详情";
    }
}
