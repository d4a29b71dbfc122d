/*
 * Holds one posted entry with its author, text, category, duration, praise state and media id,
 * plus a typed list of child entries. All fields are read-only after parsing.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import java.io.Serializable;

/**
 * SubscribeQABean.
 */
public class SubscribeQABean implements Serializable {
    private String content;
    private String createTime;
    private String userPortrait;
    private String userName;
    private String userSign;
    private int category;
    private String duration;
    /**
     * Gson uses the declared element type here, so each child is a SubscribeQAChildBean.
     */
    private List<SubscribeQAChildBean> list;
    private String mediaId;
    private int isPraise;
    /**
     * Unlike MediaBean, no method here updates the praise count, so it only reflects the parsed
     * value.
     */
    private int praiseCount;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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

    public int getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public List<SubscribeQAChildBean> getList() {
        return list;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }
}
