/*
 * Serializable record of one comment: its text, its creation time and a shootTitle string.
 */
package com.dravator.basic.dao.model.response.shot;

import java.io.Serializable;

/**
 * CommentBean.
 */
public class CommentBean implements Serializable {
    private String createtime;
    private String content;
    private String shootTitle;

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getShootTitle() {
        return shootTitle;
    }
}
