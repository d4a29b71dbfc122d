package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The user's messages of every kind in one list.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/MyMsgMergeActivity")
public class MyMsgMergeActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "我的消息";
    }
}
