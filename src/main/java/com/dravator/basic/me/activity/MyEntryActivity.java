package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The activities the user entered.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "我的报名";
    }
}
