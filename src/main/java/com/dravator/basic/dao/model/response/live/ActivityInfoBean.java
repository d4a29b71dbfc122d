/*
 * Read-only holder for an activity card parsed from JSON: cover, head image, title, creation time,
 * content type, id and url, all strings that stay null when absent. It is Serializable so
 * LiveCommentBean, which embeds it, can be serialized whole.
 */
package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * ActivityInfoBean.
 */
public class ActivityInfoBean implements Serializable {
    private String coverImg;
    private String title;
    private String createtime;
    private String contentType;
    private String id;
    private String headImg;
    private String url;

    public String getCoverImg() {
        return coverImg;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUrl() {
        return url;
    }
}
