package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;
import java.io.Serializable;

/**
 * Posted when the member picks a channel; it carries that channel.
 */
public class ChannelSelectEvent implements Serializable {
    private ChannelBean channelBean;

    public ChannelSelectEvent(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }
}
