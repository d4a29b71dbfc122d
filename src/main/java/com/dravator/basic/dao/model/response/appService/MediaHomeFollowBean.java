package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * A person's follow counts, page background and whether the viewer follows them
 * (userCenter/getFollowInfo). isFollowed is 1 when the viewer follows the person.
 */
public class MediaHomeFollowBean implements Serializable {

    public String backgroundImg;
    public String followingNum;
    public String followedNum;
    public int isFollowed;
}
