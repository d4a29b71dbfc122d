/*
 * A start and end time kept as strings; nothing here parses, checks or compares them.
 */
package com.dravator.basic.dao.model.response.advert;

import java.io.Serializable;

/**
 * AdvertTimeBean.
 */
public class AdvertTimeBean implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
