package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * MediaHomeFollowBean.
 */
public class MediaHomeFollowBean implements Serializable {
}
