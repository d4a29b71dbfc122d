/*
 * Read-only child entry with a media account's portrait and name, time, category, duration and
 * text; SubscribeQABean keeps a list of these.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * SubscribeQAChildBean.
 */
public class SubscribeQAChildBean implements Serializable {
    private String mediaPortrait;
    private String mediaName;
    private String createTime;
    private int category;
    /**
     * The duration is kept as a string, and nothing here parses it.
     */
    private String duration;
    private String content;

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }
}
