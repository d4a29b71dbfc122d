package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ChannelSelectEvent.
 */
public class ChannelSelectEvent implements Serializable {
    private String channelBean;

    public String getChannelBean() {
        return channelBean;
    }
}
