/*
 * Hosts "/news/fragment/LiveNewOnListFragment" in fragmentContainer and forwards the intent extras
 * to it. The title bar shows on_live, has a back arrow that finishes the activity, and the divider
 * under it is hidden.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

@Route(path = "/news/activity/LiveNewOnListActivity")
public class LiveNewOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fragment is built only when an intent is present.
        if (getIntent() != null) {
            Fragment detailFragment = (Fragment) ARouter.getInstance().build("/news/fragment/LiveNewOnListFragment")
                    .with(getIntent().getExtras())
                    .navigation();
            switchFragment(R.id.fragmentContainer, detailFragment);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The left button's click runs onBackClicked, which simply finishes the activity.
        titleBar.setLeftButton(0, R.drawable.ic_back_black,v -> onBackClicked(v));
        titleBar.setTitle(getString(R.string.on_live));
        dividerView.setVisibility(View.GONE);
    }

    private void onBackClicked(View v) {
        finish();
    }


}
