package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * LiveNewBean.
 */
public class LiveNewBean implements Serializable {
    private String title;
    private String startTime;
    private String coverImg;
    private String id;
    private int liveState;
    private int mListpattern;
    private String channelId;
    private String channelName;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
