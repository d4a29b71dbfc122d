/*
 * Hosts the channel fragment full-screen at the route /main/SubstationActivity. The status bar is
 * treated as transparent and the base layout's title bar is hidden. The fragment goes into the
 * content container.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.channel.SubstationFragment;

@Route(path = "/main/SubstationActivity")
public class SubstationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initContent() {
        // putExtra changes this activity's own intent and returns it, so the fragment gets every
        // extra the caller sent plus needBackBtn set to true.
        switchFragment(R.id.view_content, SubstationFragment.newInstance(
                getIntent().putExtra("needBackBtn", true)));
    }
}
