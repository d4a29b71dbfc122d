package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The e-paper on a screen of its own ("/main/epaperActivity"): hosts the e-paper tab's
 * ReadNewsFragment, which finds the paper's address in the site config and draws its own toolbar.
 * Back steps back through the paper's pages first.
 */
@Route(path = "/main/epaperActivity")
public class ReadNewsActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    private ReadNewsFragment readNewsFragment;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The fragment shows the title, so the base title bar stays hidden.
        binding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initContent() {
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        arguments.putBoolean("SHOW_LEFT_BACK", true);
        readNewsFragment = new ReadNewsFragment();
        readNewsFragment.setArguments(arguments);
        switchFragment(R.id.view_content, readNewsFragment);
    }

    @Override
    public void onBackPressed() {
        if (readNewsFragment != null && readNewsFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
