package com.dravator.basic.main.shortvideo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivityShortVideoDetailBinding;

/**
 * The short videos of a list opened full screen ("/main/ShortVideoDetailActivity"): the vertical
 * video pager of ShortVideoListFragment, which gets this screen's extras ("mPosition",
 * "channelId", "channelName", "page_num", "shortVideoType", "styleCardId" ...) as its arguments and
 * starts at the video that was tapped.
 */
@Route(path = "/main/ShortVideoDetailActivity")
public class ShortVideoDetailActivity extends BaseViewBindingActivity<ActivityShortVideoDetailBinding> {

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After a configuration change the fragment manager already holds the pager.
        if (savedInstanceState != null) {
            return;
        }
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Each video the pager turns to runs the gift view's watching-reward progress again; the view
     * itself lets it pass only for a signed-in member and not while a round is running.
     */
    public void goStartProgress() {
        binding.gift2.startProgress();
    }
}
