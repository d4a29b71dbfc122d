/*
 * Shows one channel's detail screen. The channel parcel from the incoming arguments is passed to a
 * fragment found by route lookup, and that fragment is placed in the content container. The status
 * bar and title bar are painted with the theme color, and the title shows the channel name.
 * parseArguments fills the channel field, and both initData and initWidget read it, so both see
 * null if it was never set.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.StatusBarUtil;

@Route(path = "/main/SubstationDetailActivity")
public class SubstationDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Set only from the "channel" entry of the arguments; it stays null when the bundle is null or
     * has no such key.
     */
    public ChannelBean channel;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        // The fragment comes from the router by path rather than a constructor, and the cast
        // assumes that path resolves to a Fragment. The channel is forwarded under the same
        // "channel" key it arrived with.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").with(args).navigation();
        switchFragment(R.id.view_content, fragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        int color = AppThemeInstance.getInstance().getThemeColorRes();
        StatusBarUtil.setStatusBarColor(this, color);
        StatusBarUtil.disableDarkStatusBarIcons(this);
        // Without a channel the title bar keeps its default look and gets no back handler, while
        // the status bar is still themed.
        if (channel != null) {
            binding.navTitleBar.setTitle(channel.getName());
            binding.navTitleBar.setBackgroundColor(color);
            binding.navTitleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));
            binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white);
            binding.navTitleBar.setLeftBtnOnClickListen(v -> onLeftBtnClick(v));
        }
    }

    private void onLeftBtnClick(View v) {
        finish();
    }
}
