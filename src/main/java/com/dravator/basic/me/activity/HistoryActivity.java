package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The news the user has read, opened from the Me page and from web links.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "浏览历史";
    }
}
