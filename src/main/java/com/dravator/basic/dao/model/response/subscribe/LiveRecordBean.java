/*
 * Read-only name and duration pair; the duration stays a string, so any parsing is left to
 * callers.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * LiveRecordBean.
 */
public class LiveRecordBean implements Serializable {
    private String name;
    private String duration;

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }
}
