package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * LeaderChannelBean.
 */
public class LeaderChannelBean implements Serializable {

    /** Whether the channel opens a parent page of sub-channels rather than its own list. */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
    private String children;
    private String id;
    private String name;

    public String getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
