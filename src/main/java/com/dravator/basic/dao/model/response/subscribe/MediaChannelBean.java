/*
 * Read-only channel entry with an int type, service code, name, id and link URL; MediaBean keeps a
 * typed list of these, which Gson fills from its category list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * MediaChannelBean.
 */
public class MediaChannelBean implements Serializable {
    private int type;
    private String serviceCode;
    private String name;
    private String id;
    private String linkUrl;

    public int getType() {
        return type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
