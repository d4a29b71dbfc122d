package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * One push message, opened from a notification or a link. The detail reply carries no text this
 * app can read yet, so the screen shows its title and empty notice.
 */
@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "消息详情";
    }
}
