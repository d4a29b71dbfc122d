package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MyPrizeFragment;

/**
 * The prizes the user won, on a page of their own: the prize list page (MyPrizeFragment) that
 * pages them from the server.
 */
@Route(path = "/me/activity/MyPrizeActivity")
public class MyPrizeActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_me;
    }

    @Override
    public void initContent() {
        switchFragment(R.id.fl_container, MyPrizeFragment.newInstance());
    }
}
