package com.dravator.basic.main.shortvideo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * A full-screen short-video channel tab ("/main/ShortVideoFullscreenFragment", a channel whose
 * alias holds "smallvideo_fullscreen"): the vertical video pager of ShortVideoListFragment filled
 * from the "channel" extra's id and name; "showChannelHomeBtn" comes through as given.
 */
@Route(path = "/main/ShortVideoFullscreenFragment")
public class ShortVideoFullscreenFragment extends ShortVideoListFragment {

    @Override
    public void initBundle(Bundle bundle) {
        ChannelBean channel = bundle.getParcelable("channel");
        // The channel stands for the list's channel id and name unless they were given.
        if (channel != null) {
            if (bundle.getString("channelId") == null) {
                bundle.putString("channelId", channel.getId());
            }
            if (bundle.getString("channelName") == null) {
                bundle.putString("channelName", channel.getName());
            }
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
