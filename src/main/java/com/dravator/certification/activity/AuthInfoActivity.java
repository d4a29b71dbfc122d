package com.dravator.certification.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * The review result of a media-account application ("/mc/activity/AuthInfoActivity"): the account
 * owner's certification page, handed this screen's extras.
 */
@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends McHostActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_auth_info_title);
    }

    @Override
    public String getPagePath() {
        return "/mc/activity/AuthInfoFragment";
    }
}
