/*
 * Holds an int origin code together with a channel id and a topic id for an audio item. Each value
 * is set on its own, and the class does not check that the id that is set matches the code.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * AudioBean.
 */
public class AudioBean implements Serializable {
    private int fromType;
    private String channelId;

    public AudioBean() {
    }

    /**
     * Fills only fromType; both ids stay null.
     */
    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /** The topic the audio was opened from, when fromType is 3. */
    private String topicId;

    public int getFromType() {
        return fromType;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
