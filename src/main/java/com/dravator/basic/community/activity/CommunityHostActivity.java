package com.dravator.basic.community.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding;

/**
 * Common part of the community screens ("/community/activity/..."): the title bar (back, the
 * screen's title) over the page that the screen's route pairs with, which gets the screen's
 * extras. The app holds no community service, so a screen with no page shows the empty notice.
 */
public abstract class CommunityHostActivity extends BaseTitleActivity<XinhuaActivityFragmentContainerBinding> {

    /**
     * The route of the page under the title bar, or null where nothing gives the screen anything
     * to show.
     */
    public abstract String getPagePath();

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getPagePath() == null) {
            getEmptyLoad().showEmpty();
            return;
        }
        Fragment page = (Fragment) ARouter.getInstance().build(getPagePath())
                .with(getIntent().getExtras())
                .navigation(this);
        addFragment(R.id.fl_content, page, null);
    }
}
