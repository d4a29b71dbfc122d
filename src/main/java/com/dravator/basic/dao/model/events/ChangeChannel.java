/*
 * Carries the ChannelBean to switch to. Only the constructor sets it, so the channel stays fixed
 * for each event.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.io.Serializable;

/**
 * ChangeChannel.
 */
public class ChangeChannel implements Serializable {
    private ChannelBean channelBean;

    public ChangeChannel(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }
}
