package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * FollowItemBean.
 */
public class FollowItemBean implements Serializable {
    /** One page of followed (or following) accounts. */
    public java.util.List<FollowItem> list;
}
