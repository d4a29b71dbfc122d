/*
 * Holds a channel entry with three cover images, a small cover, a name, a creation time, a URL and
 * a live program name, all filled from data. Only liveProgramName can be changed after the bean is
 * built.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * RadioTelevisionBean.
 */
public class RadioTelevisionBean implements Serializable {
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String channelName;
    private String createtime;
    private String coverImg_s;
    private String url;
    private String liveProgramName;

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The only setter, so liveProgramName can be filled in after the rest of the bean is built,
     * while every other field keeps its parsed value.
     */
    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }
}
