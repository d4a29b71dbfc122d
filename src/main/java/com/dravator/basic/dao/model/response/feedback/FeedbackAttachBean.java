package com.dravator.basic.dao.model.response.feedback;

import java.io.Serializable;

/**
 * FeedbackAttachBean: a picture attached to a feedback, by its address.
 */
public class FeedbackAttachBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
