package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.EPGBean;

import java.io.Serializable;

/**
 * ChangeProgramEvent.
 */
public class ChangeProgramEvent implements Serializable {
    private EPGBean epgBean;
    private String belongToChannelId;
    private boolean live;

    /** The programme picked in the guide, the channel it belongs to and whether it is on now. */
    public ChangeProgramEvent(EPGBean epgBean, String belongToChannelId, boolean live) {
        this.epgBean = epgBean;
        this.belongToChannelId = belongToChannelId;
        this.live = live;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public String getBelongToChannelId() {
        return belongToChannelId;
    }

    public boolean isLive() {
        return live;
    }
}
