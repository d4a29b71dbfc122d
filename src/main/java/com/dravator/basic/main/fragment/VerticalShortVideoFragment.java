package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.shortvideo.ShortVideoListFragment;

/**
 * The tab of a short-video channel (channel type 3, see ChannelFragmentFactory): the channel's
 * videos one above the other in the vertical video pager of ShortVideoListFragment, read from the
 * "channel" extra's id and name.
 */
@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends ShortVideoListFragment {

    @Override
    public void initBundle(Bundle bundle) {
        ChannelBean channel = bundle.getParcelable("channel");
        if (channel != null && bundle.getString("channelId") == null) {
            bundle.putString("channelId", channel.getId());
            bundle.putString("channelName", channel.getName());
        }
        super.initBundle(bundle);
        // A channel tab is handed no list: the one another screen left for its pager is not this
        // channel's.
        cachedItems = null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tab starts empty, so the channel's first page is asked for at once.
        onRefresh(refreshLayout);
    }
}
