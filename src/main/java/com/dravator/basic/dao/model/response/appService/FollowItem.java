package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * FollowItem.
 */
public class FollowItem implements Serializable {
    public String avatar;
    public String fansNum;
    public String nickName;
    public int isEachOther;
}
