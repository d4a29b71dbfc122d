/*
 * Mutable bundle of a content's counts and states, filled through setters before it is posted.
 * commentCount has no setter, so it always stays -1 here. praiseCount stays -1 until
 * setPraiseCount is called.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PaiPraiseStateEvent.
 */
public class PaiPraiseStateEvent implements Serializable {
    /** -1 while the event carries no comment or praise count, so receivers leave theirs alone. */
    private int commentCount = -1;
    private int praiseCount = -1;
    /**
     * Unlike the two counts, isPraise, shareCount, activityFlag and isCollect start at 0, so an
     * unset one cannot be told apart from a real 0.
     */
    private int isPraise;
    private int shareCount;
    private int activityFlag;
    private String id;
    private int isCollect;

    public int getCommentCount() {
        return commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public String getId() {
        return id;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Any value of 0 or more marks the praise count as carried; leaving it at -1 keeps the
     * no-count meaning.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
