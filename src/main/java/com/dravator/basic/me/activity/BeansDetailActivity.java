package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The user's bean records; no record service answers here, so it shows its empty notice.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/BeansDetailActivity")
public class BeansDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "金豆明细";
    }
}
