package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * PersonalCenterConfig.
 */
public class PersonalCenterConfig implements Serializable {
}
