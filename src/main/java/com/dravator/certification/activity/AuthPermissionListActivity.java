package com.dravator.certification.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * The group permission list of a media-account application ("/mc/activity/AuthPermissionListActivity"),
 * opened by the forms on submit with the application under "ApplyMediaParams": it shows the
 * permission list page with that application.
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends McHostActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_auth_permission_title);
    }

    @Override
    public String getPagePath() {
        return "/mc/activity/AuthPermissionListFragment";
    }
}
