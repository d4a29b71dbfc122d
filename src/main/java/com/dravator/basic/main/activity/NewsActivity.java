package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.util2.ChannelFragmentFactory;

/**
 * One channel on a screen of its own ("/main/NewsActivity", ChannelNavigator.CHANNEL_PATH): the
 * channel's name in the title bar and, below it, the fragment that the channel would show as a tab
 * (ChannelFragmentFactory picks it from the channel's alias and source type).
 */
@Route(path = "/main/NewsActivity")
public class NewsActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public ChannelBean channel;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            // A channel known only by its id, name or code (ChannelNavigator.openChannel with a
            // code) is opened from those; the code is the channel's alias.
            if (channel == null) {
                channel = new ChannelBean();
                channel.setId(bundle.getString("channelId"));
                channel.setName(bundle.getString("channelName"));
                channel.setAlias(bundle.getString("channelCode", ""));
                // A plain channel of the site's own news, as ChannelFragmentFactory tells them.
                channel.setSourceType("inner");
            } else if (TextUtils.isEmpty(channel.getName())) {
                channel.setName(bundle.getString("channelName"));
            }
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(channel != null ? channel.getName() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(this::onLeftBtnClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without any channel extra there is nothing to show: the screen closes.
        if (channel == null) {
            finish();
            return;
        }
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(this, channel);
        switchFragment(R.id.view_content, fragment);
    }

    private void onLeftBtnClick(View v) {
        finish();
    }
}
