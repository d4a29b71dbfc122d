/*
 * One advert. It holds media (a video flag and URLs, pictures as AdvertFileBean, a cover path),
 * placement values (sort, channelStation, priority) with per-channel values in AdvertChannelBean,
 * and validity windows as AdvertTimeBean. Most fields are read-only here and come from
 * deserialization. The five setters touch exactly the fields that AdvertSpaceBean
 * (displayDuration, whetherSetSkip) and AdvertChannelBean (sort, channelStation, priority) also
 * carry, with the same types. Every nested type is Serializable, so the whole tree serializes.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

import java.io.Serializable;

/**
 * AdvertBean.
 */
public class AdvertBean implements Serializable {
    private boolean video;
    private String advertUrl;
    private String videoUrl;
    private int sort;
    private List< AdvertFileBean > picList;
    private String title;
    private String id;
    private int channelStation;
    private List< AdvertChannelBean > channelList;
    private boolean priority;
    private List< AdvertTimeBean > validTimeList;
    private String launchId;
    private String label;
    private String coverPath;
    private int displayDuration;
    private String whetherSetSkip;

    public boolean isVideo() {
        return video;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this advert.
     */
    public List< AdvertFileBean > getPicList() {
        return picList;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public List< AdvertChannelBean > getChannelList() {
        return channelList;
    }

    public boolean isPriority() {
        return priority;
    }

    public List< AdvertTimeBean > getValidTimeList() {
        return validTimeList;
    }

    public String getLaunchId() {
        return launchId;
    }

    public String getLabel() {
        return label;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setWhetherSetSkip(String whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }
}
