/*
 * Per-channel placement of an advert: a channel id with sort, channelStation and priority of the
 * same types as AdvertBean's fields of those names. It has no setters, so values come from
 * deserialization.
 */
package com.dravator.basic.dao.model.response.advert;

import java.io.Serializable;

/**
 * AdvertChannelBean.
 */
public class AdvertChannelBean implements Serializable {
    private String channelId;
    private int sort;
    private int channelStation;
    private boolean priority;

    public String getChannelId() {
        return channelId;
    }

    public int getSort() {
        return sort;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public boolean getPriority() {
        return priority;
    }
}
