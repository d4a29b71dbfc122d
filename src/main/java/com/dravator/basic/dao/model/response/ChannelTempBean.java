package com.dravator.basic.dao.model.response;

import java.io.Serializable;

/**
 * ChannelTempBean.
 */
public class ChannelTempBean implements Serializable {
    private int value1;
    private String alias;
    private String isDefaultSub;

    public ChannelTempBean() {
    }

    public ChannelTempBean(String alias, int value1) {
        this.alias = alias;
        this.value1 = value1;
    }

    public String getAlias() {
        return alias;
    }

    public String getIsDefaultSub() {
        return isDefaultSub;
    }
}
