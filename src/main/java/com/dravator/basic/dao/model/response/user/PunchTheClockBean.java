package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * PunchTheClockBean.
 */
public class PunchTheClockBean implements Serializable {
}
