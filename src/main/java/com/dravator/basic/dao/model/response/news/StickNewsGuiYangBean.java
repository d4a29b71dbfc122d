/*
 * Holds a stick entry with a time window, a state, a sort order, a story type, a title, a URL and
 * a free-form contentInfo map. All of these are set by deserialization and exposed only through
 * getters.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.Map;

import java.io.Serializable;

/**
 * StickNewsGuiYangBean.
 */
public class StickNewsGuiYangBean implements Serializable {
    /**
     * Primitives such as state, storyType and sort read 0 when absent.
     */
    private int state;
    private String startTime;
    private String endTime;
    private int storyType;
    /**
     * The values are untyped, so callers must know each key's type and cast what they read.
     */
    private Map<String, Object> contentInfo;
    private int sort;
    private String id;
    private String contentUrl;
    private String title;
    private String createTime;

    public int getState() {
        return state;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStoryType() {
        return storyType;
    }

    public Map<String, Object> getContentInfo() {
        return contentInfo;
    }

    public int getSort() {
        return sort;
    }

    public String getId() {
        return id;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
