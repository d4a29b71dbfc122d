package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The answering page of an activity, as a tab.
 * No record of it is delivered to this app, so the page shows its empty notice.
 */
@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends MeListFragment<Object> {
}
