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
