package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;
import java.util.List;

import java.io.Serializable;

/**
 * ChannelListChangeEvent.
 */
public class ChannelListChangeEvent implements Serializable {
    private ChannelBean selectChannel;
    public boolean isChangeChannel;
    private List<ChannelBean> channelList;

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }
}
