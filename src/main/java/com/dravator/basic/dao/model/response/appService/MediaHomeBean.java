package com.dravator.basic.dao.model.response.appService;

import java.io.Serializable;

/**
 * A person's home page header (userCenter/getMediaInfo): who the page belongs to, their media
 * account if they have one, and the text and picture shown at the top.
 */
public class MediaHomeBean implements Serializable {

    public int m2oId;
    /** The person's media account; empty when they have none, so the page shows only 看见. */
    public String mediaId = "";
    public String nickName;
    public String avatar;
    public String description;
}
