package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * AccessControlBean.
 */
public class AccessControlBean implements Serializable {
}
