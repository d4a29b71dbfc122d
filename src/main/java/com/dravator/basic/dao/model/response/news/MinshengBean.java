/*
 * Read-only record of one item with an id, content, description, department name and submit time,
 * all strings kept as received.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * MinshengBean.
 */
public class MinshengBean implements Serializable {
    private String id;
    private String content;
    private String describe;
    private String departmentName;
    /**
     * submitTime is kept as text; no date parsing happens here.
     */
    private String submitTime;

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getId() {
        return id;
    }
}
