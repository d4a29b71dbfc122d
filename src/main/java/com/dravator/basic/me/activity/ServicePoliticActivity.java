package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The user's questions to the government service.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/activity/ServicePoliticActivity")
public class ServicePoliticActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "服务问政";
    }
}
