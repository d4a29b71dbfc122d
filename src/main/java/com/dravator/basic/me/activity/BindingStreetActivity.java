package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Choosing the residential area the user lives in, before the building (BindingCottageActivity).
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "绑定小区";
    }
}
