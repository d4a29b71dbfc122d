/*
 * A picture address paired with its link, as two public strings.
 */
package com.dravator.basic.dao.model.response.ad;

import java.io.Serializable;

/**
 * NewsBannerItem.
 */
public class NewsBannerItem implements Serializable {
    public String picUrl;
    public String link;
}
