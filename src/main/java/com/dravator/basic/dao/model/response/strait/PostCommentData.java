/*
 * Serializable record of one comment on a post: its text, the commenter's name, picture, province
 * and region, the quoted title and the creation time. It also holds an expanded flag used only by
 * the list.
 */
package com.dravator.basic.dao.model.response.strait;

import java.io.Serializable;

/**
 * PostCommentData.
 */
public class PostCommentData implements Serializable {
    private String content;
    private String province;
    private String userImg;
    private String userName;
    private String title;
    private String createtime;
    private String region;

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getRegion() {
        return region;
    }

    /** Whether the list shows the comment's quoted title unfolded (set when the row is tapped). */
    private transient boolean isExpand;

    /**
     * Starts false. transient keeps it out of Java serialization and out of Gson's JSON, so the
     * flag resets to false on any copy made that way.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
