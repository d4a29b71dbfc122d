package com.dravator.basic.subscribe.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.SubcribeMeidaFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * Every media account ("/subscribe/subscribeMoreActivity", no extras, as a recommended-accounts
 * card without its own id opens it): a title bar above SubcribeMeidaFragment given no search key,
 * which lists the accounts with their follow buttons.
 */
@Route(path = "/subscribe/subscribeMoreActivity")
public class SubscribeMoreActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(R.string.recommend_subscribe);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        switchFragment(R.id.view_content, new SubcribeMeidaFragment());
    }
}
