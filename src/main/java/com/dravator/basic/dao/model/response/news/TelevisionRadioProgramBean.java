/*
 * Holds one program slot of a channel: its name, start and end times, a countdown, a cover and a
 * close flag. Only the two times can be rewritten after parsing.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * TelevisionRadioProgramBean.
 */
public class TelevisionRadioProgramBean implements Serializable {
    private String channelId;
    private String programName;
    private String endTime;
    private String startTime;
    private String liveCountDown;
    /**
     * An integer flag that is 0 when absent from the data; the meaning of other values is decided
     * by callers.
     */
    private int isClose;
    private String cover_s;

    public String getChannelId() {
        return channelId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getCover_s() {
        return cover_s;
    }

    /**
     * Times are plain strings, so any reformatting done by a caller is stored as is, with no
     * checks.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
