package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * One tip-off, as a page of its host.
 * No record of it is delivered to this app, so the page shows its empty notice.
 */
@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends MeListFragment<Object> {
}
