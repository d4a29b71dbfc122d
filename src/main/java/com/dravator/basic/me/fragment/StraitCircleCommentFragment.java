package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The user's comments in the strait circle, the third tab of MyCommentActivity.
 * No record of it is delivered to this app, so the page shows its empty notice.
 */
@Route(path = "/me/activity/StraitCircleCommentFragment")
public class StraitCircleCommentFragment extends MeListFragment<Object> {
}
