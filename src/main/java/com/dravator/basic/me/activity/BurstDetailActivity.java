package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * One tip-off the user sent, opened from the tip-off list.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "爆料详情";
    }
}
