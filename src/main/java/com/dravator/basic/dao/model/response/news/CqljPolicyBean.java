/*
 * Read-only record of an id, a title and a creation time, all strings kept as received, with no
 * setters or constructor.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * CqljPolicyBean.
 */
public class CqljPolicyBean implements Serializable {
    private String createTime;
    private String id;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
