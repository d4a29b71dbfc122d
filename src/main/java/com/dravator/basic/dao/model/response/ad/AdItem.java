/*
 * One ad entry. Every field except adImage1 is public, and adImage1 can only be read, through
 * getAdImage1. The nested AdExtraInfo is Serializable too.
 */
package com.dravator.basic.dao.model.response.ad;

import java.util.List;

import java.io.Serializable;

/**
 * AdItem.
 */
public class AdItem implements Serializable {
    public AdExtraInfo extraInfo;
    public String requestId;
    private String adImage1;
    public List<String> adImageList;
    public String linkUrl;
    public String name;
    public String adTip;
    public String showRequestId;
    public String sponsorName;

    public String getAdImage1() {
        return adImage1;
    }
}
