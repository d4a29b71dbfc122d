package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * All leaders ("/main/LeaderMoreActivity", the "more" link above the leader cards of the leader
 * channel): the whole leader list (column 0, as on the leader home) under a title bar with a back
 * button. A leader opens its detail screen from the list.
 */
@Route(path = "/main/LeaderMoreActivity")
public class LeaderMoreActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(getString(R.string.lj_leader));
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(this::onLeftBtnClick);
    }

    @Override
    public void initContent() {
        switchFragment(R.id.view_content, LeaderListFragmentOld.getInstance(0));
    }

    private void onLeftBtnClick(View v) {
        finish();
    }
}
