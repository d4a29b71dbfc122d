package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Sending a tip-off, opened from the tip-off list.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "我要爆料";
    }
}
