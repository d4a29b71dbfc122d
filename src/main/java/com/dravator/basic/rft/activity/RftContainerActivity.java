/*
 * Shows a title chosen by a subclass above a page the subclass creates. initContent reads the
 * extras, sets the title, then places the page in the content frame.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.rft.R;

/**
 * Common part of the radio and TV screens that show one page under a title.
 */
public abstract class RftContainerActivity extends BaseActivity {

    public Bundle extras;

    @Override
    public int getContentView() {
        return R.layout.activity_rft_container;
    }

    @Override
    public void initContent() {
        // This is set before the title and page are asked for, since both may read it. Missing
        // extras become an empty Bundle, so reads return their defaults.
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_rft_title)).setText(getPageTitle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_rft_content, createPage()).commitAllowingStateLoss();
    }

    public abstract CharSequence getPageTitle();

    public abstract Fragment createPage();
}
