package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ExamDetailBean.
 */
public class ExamDetailBean implements Serializable {
    private ExamDetailData data;

    public ExamDetailData getData() {
        return data;
    }
}
