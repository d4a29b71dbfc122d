/*
 * Read-only, Serializable holder for one live news item: a state, a title, publish and begin
 * times, an appointment int and five cover image strings, all filled from JSON and exposed by
 * getters only.
 */
package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * NewsLiveBean.
 */
public class NewsLiveBean implements Serializable {
    private int state;
    private String title;
    private String publishTime;
    private String begintime;
    /**
     * Gson matches JSON keys to field names exactly, so the key must be mCoverImg1_s, leading m
     * included, even though the getter is named getMCoverImg1_s.
     */
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private int isAppointment;
    private String mCoverImg3_s;
    private String mCoverImg4_s;
    private String mCoverImg_s;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg4_s() {
        return mCoverImg4_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }
}
