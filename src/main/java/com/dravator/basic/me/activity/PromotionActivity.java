package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The promotion page of the Me menu.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "推广";
    }
}
