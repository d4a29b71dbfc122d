/*
 * Holds one list entry's display data: title, id, source, publish time, four cover images, a list
 * pattern, a pay amount and a video flag. All of these are set by deserialization and read through
 * getters only.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * UarDataBean.
 */
public class UarDataBean implements Serializable {
    private int mListpattern;
    private String title;
    private String id;
    private String sourceName;
    private String mCoverImg_s;
    private String publishTime;
    /**
     * payAmount and containVideo are ints that default to 0 when missing, so a missing value and
     * an explicit 0 look the same.
     */
    private int payAmount;
    private int containVideo;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;

    public int getmListpattern() {
        return mListpattern;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }
}
