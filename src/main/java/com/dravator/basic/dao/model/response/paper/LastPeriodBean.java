/*
 * Holds a period's name and image, both read-only strings set only when the object is
 * deserialized.
 */
package com.dravator.basic.dao.model.response.paper;

import java.io.Serializable;

/**
 * LastPeriodBean.
 */
public class LastPeriodBean implements Serializable {
    private String periodImg;
    private String name;

    public String getPeriodImg() {
        return periodImg;
    }

    public String getName() {
        return name;
    }
}
