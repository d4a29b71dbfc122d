package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The lighthouse plan page, opened from the short-video tab.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "灯塔计划";
    }
}
