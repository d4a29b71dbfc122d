package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.channel.LjServiceListFragment;

/**
 * The services tab of sites without a services page of their own ("/main/serviceListFragment",
 * the default of MainFragment and ServiceActivity): the site's service groups as tabs over their
 * pages, with the same extras ("tabName", "serviceTitle") and the same lists as the services list
 * of LjServiceListFragment.
 */
@Route(path = "/main/serviceListFragment")
public class ServiceListFragment extends LjServiceListFragment {
}
