/*
 * One push message as the server sends it, with read-only fields set by JSON parsing; being
 * Serializable, it can also be passed whole as a serializable extra.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * PushMsgChildEntity.
 */
public class PushMsgChildEntity implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Kept as an int, as the JSON gives it; a missing key reads as 0.
     */
    private int isTiming;
    private String timing;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public String getTiming() {
        return timing;
    }

    public String getCreatetime() {
        return createtime;
    }
}
