package com.dravator.certification.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * The account owner's certification ("/mc/activity/AuthInfoDetailActivity"): the certification
 * page, handed this screen's extras.
 */
@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends McHostActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_auth_info_detail_title);
    }

    @Override
    public String getPagePath() {
        return "/mc/activity/AuthInfoFragment";
    }
}
