package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * FollowItemBean.
 */
public class FollowItemBean implements Serializable {
}
