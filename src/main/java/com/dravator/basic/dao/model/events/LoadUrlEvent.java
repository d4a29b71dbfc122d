/*
 * Read-only holder of a url string, exposed through getUrl().
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * LoadUrlEvent.
 */
public class LoadUrlEvent implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
