package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ApperciateBean.
 */
public class ApperciateBean implements Serializable {
}
