package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * LeaderChannelBean.
 */
public class LeaderChannelBean implements Serializable {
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
