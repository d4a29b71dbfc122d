package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * MediaHomeBean.
 */
public class MediaHomeBean implements Serializable {
}
