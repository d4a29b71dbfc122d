package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * FollowItem.
 */
public class FollowItem implements Serializable {
    public String avatar;
    public int fansNum;
    public String nickName;
    public int isEachOther;
    /** Whether the user follows this account (sent back as isFollowed). */
    public boolean isFollow;
    public int m2oId;
}
