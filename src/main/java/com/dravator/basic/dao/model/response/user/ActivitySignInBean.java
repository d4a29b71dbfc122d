package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ActivitySignInBean.
 */
public class ActivitySignInBean implements Serializable {
}
