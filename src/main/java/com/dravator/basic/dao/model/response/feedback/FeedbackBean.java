package com.dravator.basic.dao.model.response.feedback;

import java.io.Serializable;

/**
 * FeedbackBean.
 */
public class FeedbackBean implements Serializable {
}
