package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;
import java.util.List;

import java.io.Serializable;

/**
 * What the channel editor hands back: the channel picked (or null), whether the channel list
 * changed, and the list as it now stands.
 */
public class ChannelListChangeEvent implements Serializable {
    private ChannelBean selectChannel;
    public boolean isChangeChannel;
    private List<ChannelBean> channelList;

    public ChannelListChangeEvent(ChannelBean selectChannel, boolean isChangeChannel, List<ChannelBean> channelList) {
        this.selectChannel = selectChannel;
        this.isChangeChannel = isChangeChannel;
        this.channelList = channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }
}
