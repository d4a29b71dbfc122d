package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The prizes the user won.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/MyPrizeActivity")
public class MyPrizeActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "我的奖品";
    }
}
