package com.dravator.certification.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * A new media-account application ("/mc/activity/RegisterCertificationActivity", opened from the
 * "me" screens with no extras): the user picks the kind of account, personal, company or
 * government, and fills in that kind's form; the personal form shows first.
 */
@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends McHostActivity {

    public View[] kindViews;

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_register_title);
    }

    @Override
    public void initContent() {
        super.initContent();
        findViewById(R.id.ll_mc_kinds).setVisibility(View.VISIBLE);
        kindViews = new View[]{findViewById(R.id.tv_mc_kind_personal), findViewById(R.id.tv_mc_kind_company),
                findViewById(R.id.tv_mc_kind_government)};
        String[] paths = {"/mc/activity/McPersonalFragment", "/mc/activity/McCompanyFragment",
                "/mc/activity/McGovernmentFragment"};
        for (int i = 0; i < kindViews.length; i++) {
            String path = paths[i];
            View kindView = kindViews[i];
            kindView.setOnClickListener(v -> showKind(kindView, path));
        }
        showKind(kindViews[0], paths[0]);
    }

    /** A fresh form of the kind, with no application to prefill: it starts from the user's data. */
    public void showKind(View kindView, String path) {
        if (kindView.isSelected()) {
            return;
        }
        for (View view : kindViews) {
            view.setSelected(view == kindView);
        }
        showPage(path, new Bundle());
    }
}
