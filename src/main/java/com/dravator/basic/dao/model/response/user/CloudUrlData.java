/*
 * Holds a single url string read from JSON; it is null when the key is missing.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * CloudUrlData.
 */
public class CloudUrlData implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
