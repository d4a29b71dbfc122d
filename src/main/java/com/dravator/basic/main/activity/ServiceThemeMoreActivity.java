/*
 * Opens a screen of service theme groups: the title bar takes the "title" extra, and the content
 * area hosts a ServiceThemeFragment built from the "serviceList" extra.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import java.util.ArrayList;
import java.util.List;

import app.channel.ServiceThemeFragment;

/**
 * All services of a service theme ("/main/activity/ServiceThemeMoreActivity"): the theme groups of
 * the "serviceList" extra in ServiceThemeFragment, under a title bar with the "title" extra and a
 * back button.
 */
@Route(path = "/main/activity/ServiceThemeMoreActivity")
public class ServiceThemeMoreActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A missing "title" extra yields null here.
        binding.navTitleBar.setTitle(getIntent().getStringExtra("title"));
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initContent() {
        // Read straight from the intent's extras, so a launch without extras still gets an empty
        // fragment instead of failing.
        Object groups = getIntent().getExtras() != null ? getIntent().getExtras().get("serviceList") : null;
        // A missing or non-List extra becomes an empty list; the entries are not checked to be
        // ServiceGroupBean, so a wrong element type fails only when the fragment reads it.
        ArrayList<ServiceGroupBean> list = groups instanceof List
                ? new ArrayList<>((List<ServiceGroupBean>) groups) : new ArrayList<>();
        switchFragment(R.id.view_content, ServiceThemeFragment.newInstance(list));
    }
}
