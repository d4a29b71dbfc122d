package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The feedback the user sent, each opening its detail.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/FeedBackListActivity")
public class FeedBackListActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "意见反馈列表";
    }
}
