/*
 * Read-only message entry with ids, author details, time, text and state. It is the element type
 * of QueryMessageByMediaBean's list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * QueryMessageByMediaListBean.
 */
public class QueryMessageByMediaListBean implements Serializable {
    private String id;
    private String mediaId;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private String content;
    /**
     * The state arrives as a string, unlike the int states in the other classes, so comparisons
     * must use equals on text.
     */
    private String state;

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }
}
