package com.dravator.basic.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.channel.SubstationFragment;

/**
 * The institutions ("/main/activity/InstitutionsActivity"): the site's substations and their
 * channel grids (SubstationFragment) under a title bar named "机构" with a back button.
 */
@Route(path = "/main/activity/InstitutionsActivity")
public class InstitutionsActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(getString(R.string.lj_institution));
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initContent() {
        switchFragment(R.id.view_content, SubstationFragment.newInstance(getIntent()));
    }
}
