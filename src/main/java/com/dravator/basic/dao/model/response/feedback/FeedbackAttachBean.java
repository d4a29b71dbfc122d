package com.dravator.basic.dao.model.response.feedback;

import java.io.Serializable;

/**
 * FeedbackAttachBean.
 */
public class FeedbackAttachBean implements Serializable {
}
