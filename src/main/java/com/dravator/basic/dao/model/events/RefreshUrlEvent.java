package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RefreshUrlEvent.
 */
public class RefreshUrlEvent implements Serializable {
    private String fragment;
    private String url;

    public String getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }
}
