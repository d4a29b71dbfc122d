/*
 * Serializable record of one message: id, sender name, text, attached resource and its type, and
 * creation time, filled by Gson from the response JSON.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.io.Serializable;

/**
 * MessageBean.
 */
public class MessageBean implements Serializable {
    private String id;
    /**
     * Zero when the JSON omits it, as Gson leaves the int at its default.
     */
    private int resourceType;
    private String userName;
    private String content;
    private String resourceUrl;
    private String createtime;

    public String getId() {
        return id;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getCreatetime() {
        return createtime;
    }
}
