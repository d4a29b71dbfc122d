package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The invite code page of the Me menu.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "邀请码";
    }
}
