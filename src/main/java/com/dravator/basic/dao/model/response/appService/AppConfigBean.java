package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * AppConfigBean.
 */
public class AppConfigBean implements Serializable {
}
