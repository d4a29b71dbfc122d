package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The messages the user left for media accounts.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "我的留言";
    }
}
