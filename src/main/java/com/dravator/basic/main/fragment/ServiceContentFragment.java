package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.channel.ServiceRecommendFragment;

/**
 * The content page of a service group ("/main/ServiceContentFragment"): the group's services,
 * given as "serviceList", in the grid of ServiceRecommendFragment.
 */
@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends ServiceRecommendFragment {
}
