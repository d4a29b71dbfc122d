/*
 * Wraps one string value, which is set either through the constructor or by JSON parsing.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * MediaFollowData.
 */
public class MediaFollowData implements Serializable {
    private String value;

    /**
     * Allows an empty instance to be made; its value stays null until parsing fills it.
     */
    public MediaFollowData() {
    }

    public MediaFollowData(String value) {
        this.value = value;
    }

    /** The followed media account's id. */
    public String getValue() {
        return value;
    }
}
