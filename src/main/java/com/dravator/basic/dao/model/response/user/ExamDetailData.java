/*
 * Holds two values as strings from JSON, so callers must parse them before doing any arithmetic.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ExamDetailData.
 */
public class ExamDetailData implements Serializable {
    private String totalIntegral;
    private String sampleCount;

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public String getSampleCount() {
        return sampleCount;
    }
}
