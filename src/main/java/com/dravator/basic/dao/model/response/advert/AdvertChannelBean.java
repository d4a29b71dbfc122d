package com.dravator.basic.dao.model.response.advert;

import java.io.Serializable;

/**
 * AdvertChannelBean.
 */
public class AdvertChannelBean implements Serializable {
    private String channelId;
    private int sort;
    private String channelStation;
    private String priority;

    public String getChannelId() {
        return channelId;
    }

    public int getSort() {
        return sort;
    }

    public String getChannelStation() {
        return channelStation;
    }

    public String getPriority() {
        return priority;
    }
}
