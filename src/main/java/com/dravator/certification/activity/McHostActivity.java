package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.modle_media_certification.R;

/**
 * Common part of the media-account screens: a title with a back arrow over one page, the
 * fragment of an "/mc/activity/..." route opened with this screen's extras.
 */
public abstract class McHostActivity extends BaseActivity {

    public Bundle extras;

    @Override
    public int getContentView() {
        return R.layout.activity_mc_host;
    }

    @Override
    public void initContent() {
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_mc_title)).setText(getPageTitle());
        findViewById(R.id.iv_mc_back).setOnClickListener(v -> finish());
        String pagePath = getPagePath();
        if (pagePath != null) {
            showPage(pagePath, extras);
        }
    }

    public abstract CharSequence getPageTitle();

    /** The route of the fragment shown under the title; null for a screen that builds its own. */
    public String getPagePath() {
        return null;
    }

    /** Shows the route's fragment, handed the given arguments, in place of the current page. */
    public void showPage(String path, Bundle arguments) {
        replaceFragment(R.id.fl_mc_content, (Fragment) ARouter.getInstance().build(path).with(arguments).navigation(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The forms start the picture and group pickers from this activity with their own request
        // codes, so the results arrive here and are handed on to the page that asked.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
