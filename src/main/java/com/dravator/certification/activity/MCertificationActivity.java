package com.dravator.certification.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * The certification page of a media account ("/mc/activity/MCertificationActivity", extras
 * "mediaId" and "type"): the application form of the kind the type names, in the order the
 * application offers the kinds (1 personal, as the account link gives it, 2 company, 3
 * government), handed the screen's extras.
 */
@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends McHostActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_certification_title);
    }

    @Override
    public String getPagePath() {
        String type = extras.getString("type");
        if (TextUtils.equals(type, "2")) {
            return "/mc/activity/McCompanyFragment";
        } else if (TextUtils.equals(type, "3")) {
            return "/mc/activity/McGovernmentFragment";
        }
        return "/mc/activity/McPersonalFragment";
    }
}
