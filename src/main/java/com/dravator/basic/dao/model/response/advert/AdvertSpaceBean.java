/*
 * One advert space, keyed by spaceCode, with its advert list and display settings: supportSkip as
 * a boolean, whetherSetSkip as a string and displayDuration as an int. All fields are read-only
 * here, and their values come from deserialization.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

import java.io.Serializable;

/**
 * AdvertSpaceBean.
 */
public class AdvertSpaceBean implements Serializable {
    private List< AdvertBean > advertList;
    private boolean supportSkip;
    private int displayDuration;
    private String whetherSetSkip;
    private String spaceCode;

    public List< AdvertBean > getAdvertList() {
        return advertList;
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public String getSpaceCode() {
        return spaceCode;
    }
}
