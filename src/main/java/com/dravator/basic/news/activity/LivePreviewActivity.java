/*
 * Hosts "/me/fragment/LiveAppointmentFragment" with type 2 and the "livePreviewList" from the
 * launch bundle. The title bar shows live_preview, has a back arrow that finishes the activity,
 * and the divider is hidden.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/LivePreviewActivity")
public class LivePreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

    /**
     * Filled by parseArguments and forwarded as-is to the fragment in initData.
     */
    public List<NewsItemBean> livePreviewList;

    @Override
    public boolean parseArguments(Bundle bundle) {
        // When the bundle is null, the list stays null and a null list is forwarded.
        if (bundle != null) {
            livePreviewList = bundle.getParcelableArrayList("livePreviewList");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The type value 2 and the list go to the fragment as arguments under "type" and
        // "livePreviewList".
        Fragment appointmentFragment = (Fragment) ARouter.getInstance().build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", 2)
                .withParcelableArrayList("livePreviewList", (ArrayList) livePreviewList)
                .navigation();
        switchFragment(R.id.fragmentContainer, appointmentFragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black,v -> onBackClicked(v));
        titleBar.setTitle(getString(R.string.live_preview));
        dividerView.setVisibility(View.GONE);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
