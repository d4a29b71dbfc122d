/*
 * Describes one media entry: an owner flag, an id, names and a list of MediaServiceBean services.
 * The setters let code change the selection and build entries locally, without a server response.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * MediaIdListBean.
 */
public class MediaIdListBean implements Serializable {
    private int isOwner;
    private String mediaId;
    /**
     * Has no setter, and is null when the JSON omits it.
     */
    private List<MediaServiceBean> serviceList;
    /**
     * An int flag rather than a boolean; setSelect is the only method that changes it after
     * parsing.
     */
    private int select;
    private String name;
    private String snapName;

    public int getIsOwner() {
        return isOwner;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public String getSnapName() {
        return snapName;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSnapName(String snapName) {
        this.snapName = snapName;
    }
}
