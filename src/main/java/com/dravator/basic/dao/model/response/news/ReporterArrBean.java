/*
 * Holds a reporter's name, head image and media id as read-only strings, which are set only when
 * the object is built by deserialization, since no setters exist.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * ReporterArrBean.
 */
public class ReporterArrBean implements Serializable {
    private String reporterName;
    private String reporterHeadImg;
    private String reporterMediaId;

    public String getReporterName() {
        return reporterName;
    }

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public String getReporterMediaId() {
        return reporterMediaId;
    }
}
