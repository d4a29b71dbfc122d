/*
 * Builds the policy screen. initWidget sets the title bar with a back button that finishes the
 * activity and a search button that opens the search screen. It then creates CqljPolicyFragment
 * through ARouter, passing it the launching intent's extras, and adds it to fl_root.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCqljPolicyBinding;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

@Route(path = "/news/activity/CqljPolicyActivity")
public class CqljPolicyActivity extends BaseTitleActivity<ActivityCqljPolicyBinding> {
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setTitle(getString(R.string.cqlj_policy));
        titleBar.setLeftBtnOnlyImage(R.mipmap.ic_back_black);
        titleBar.setLeftBtnOnClickListen(v -> finish());
        titleBar.setRightBtnOnlyImage(R.drawable.cqlj_ic_search);
        titleBar.setRightBtnOnClickListen(v -> {
            // The search screen is opened with toolType "lj_policy" so it knows which kind of
            // content to search.
            ARouter.getInstance().build("/main/ljSearchActivity")
                    .withString("toolType", "lj_policy")
                    .navigation();
        });
        Bundle bundle = getIntent().getExtras();
        // The intent's extras are forwarded to the fragment unchanged, so the fragment sees
        // whatever arguments this activity was started with.
        CqljPolicyFragment fragment = (CqljPolicyFragment) ARouter.getInstance().build("/news/fragment/CqljPolicyFragment")
                .with(bundle)
                .navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_root);
    }

}
