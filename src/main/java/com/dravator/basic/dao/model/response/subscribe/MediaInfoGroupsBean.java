package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * MediaInfoGroupsBean.
 */
public class MediaInfoGroupsBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
