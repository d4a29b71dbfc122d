/*
 * Carries a channel name. The no-argument constructor leaves it null, and there is no setter, so
 * an event built that way has no name.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ChangeChannelNameEvent.
 */
public class ChangeChannelNameEvent implements Serializable {
    private String channelName;

    public ChangeChannelNameEvent() {
    }

    public ChangeChannelNameEvent(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
