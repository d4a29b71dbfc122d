package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RefreshEvent.
 */
public class RefreshEvent implements Serializable {
    private String fragment;

    public String getFragment() {
        return fragment;
    }
}
