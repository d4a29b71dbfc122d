/*
 * Read-only, Serializable gift record embedded in LiveCommentBean: a user name, a gift name, an
 * icon and a count held as a String, so the count is kept as given and never parsed here.
 */
package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * GiftRecordEntity.
 */
public class GiftRecordEntity implements Serializable {
    private String username;
    private String giftName;
    private String giftCount;
    private String presentIcon;

    public String getUsername() {
        return username;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getPresentIcon() {
        return presentIcon;
    }
}
