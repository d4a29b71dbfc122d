package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ActivitySignInRuleBean.
 */
public class ActivitySignInRuleBean implements Serializable {
}
