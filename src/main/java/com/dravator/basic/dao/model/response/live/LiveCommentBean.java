/*
 * Holds one live chat comment parsed from JSON, with optional nested gift and activity records.
 * Getters expose every field; setUserHead is the only mutator, letting a screen replace the avatar
 * after parsing.
 */
package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * LiveCommentBean.
 */
public class LiveCommentBean implements Serializable {
    private String id;
    private String siteId;
    private String userName;
    private String newUserName;
    private String userId;
    private String dftName;
    /**
     * Primitive int, 0 when absent; nothing in this class gives its values a meaning.
     */
    private int type;
    private String createtime;
    private String userHead;
    private String content;
    /**
     * Both nested types implement Serializable, which Java serialization of this bean needs;
     * either one stays null when the JSON lacks it.
     */
    private GiftRecordEntity giftRecord;
    private ActivityInfoBean activityInfo;

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDftName() {
        return dftName;
    }

    public int getType() {
        return type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getContent() {
        return content;
    }

    public GiftRecordEntity getGiftRecord() {
        return giftRecord;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
