/*
 * Plain Serializable record of one guide entry: title, start and end times, id, playback address
 * and creation time, all kept as the strings the JSON gave.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.io.Serializable;

/**
 * EPGBean.
 */
public class EPGBean implements Serializable {
    private String title;
    private String startTime;
    private String endTime;
    private String id;
    /**
     * Null whenever the JSON omits the key.
     */
    private String playBackUrl;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public String getCreatetime() {
        return createtime;
    }
}
