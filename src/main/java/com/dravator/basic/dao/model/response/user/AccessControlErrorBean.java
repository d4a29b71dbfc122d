package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * AccessControlErrorBean.
 */
public class AccessControlErrorBean implements Serializable {
}
