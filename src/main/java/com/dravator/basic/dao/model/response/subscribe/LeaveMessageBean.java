/*
 * Read-only message record with id, text, int read state and creation time. No code here assigns
 * the fields, so only reflective filling such as Gson's sets them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * LeaveMessageBean.
 */
public class LeaveMessageBean implements Serializable {
    private String id;
    private String content;
    private int readState;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getReadState() {
        return readState;
    }

    public String getCreateTime() {
        return createTime;
    }
}
