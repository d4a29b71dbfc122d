package com.dravator.basic.dao.model.response;

import java.io.Serializable;

/**
 * A channel's alias and subscribed flag (1 fixed or subscribed, 0 not) as the channel editor
 * found them, to tell afterwards whether the list changed.
 */
public class ChannelTempBean implements Serializable {
    private String alias;
    private int isDefaultSub;

    public ChannelTempBean() {
    }

    public ChannelTempBean(String alias, int isDefaultSub) {
        this.alias = alias;
        this.isDefaultSub = isDefaultSub;
    }

    public String getAlias() {
        return alias;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }
}
