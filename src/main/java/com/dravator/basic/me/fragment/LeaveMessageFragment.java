package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The messages the user left for media accounts, as a tab.
 * No record of it is delivered to this app, so the page shows its empty notice.
 */
@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends MeListFragment<Object> {
}
