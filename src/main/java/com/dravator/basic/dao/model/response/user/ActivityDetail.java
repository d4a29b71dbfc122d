package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ActivityDetail.
 */
public class ActivityDetail implements Serializable {
}
