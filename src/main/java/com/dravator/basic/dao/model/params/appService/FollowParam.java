package com.dravator.basic.dao.model.params.appService;

/**
 * isFollowed is 0 until set; both id fields stay null until assigned.
 */
public class FollowParam {


    /**
     * m2oId : string
     * userId : string
     * isFollowed : 0
     */

    public String m2oId;
    public String userId;
    public int isFollowed;
}
