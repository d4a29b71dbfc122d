package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BurstListFragment;

/**
 * My tip-offs (bursts) on a page of their own: the burst list with its submit button, the same as
 * the burst tab.
 */
@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_me;
    }

    @Override
    public void initContent() {
        switchFragment(R.id.fl_container, new BurstListFragment());
    }
}
