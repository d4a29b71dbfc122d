package com.dravator.basic.me.shot;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

/**
 * One shot, under the route "/me/ShotDetailActivity" with the shot's id as the extra SHOT_ID. No
 * shot detail is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/ShotDetailActivity")
public class ShotDetailsActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "拍拍详情";
    }
}
