package com.dravator.basic.dao.model.response.rtf;

import java.io.Serializable;

/**
 * MessageBean.
 */
public class MessageBean implements Serializable {
    private String id;
    private int resourceType;

    public String getId() {
        return id;
    }

    public int getResourceType() {
        return resourceType;
    }
}
