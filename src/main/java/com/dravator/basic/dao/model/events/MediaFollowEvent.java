/*
 * Carries a media account id and its subscribe state as an int. The no-argument constructor leaves
 * the id null and the state 0.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * MediaFollowEvent.
 */
public class MediaFollowEvent implements Serializable {
    private String mediaId;
    private int isSubscribe;

    public MediaFollowEvent() {
    }

    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }
}
