package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * ServiceGroupBean.
 */
public class ServiceGroupBean implements Serializable {
    private List<ServiceBean> serviceList;
    private String groupname;
    private String coverImg;
    private int isHaveChild;
    private String groupcode;
    private String topBackUrl;
    private List<ServiceGroupBean> childGroupList;

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getIsHaveChild() {
        return isHaveChild;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public String getTopBackUrl() {
        return topBackUrl;
    }

    public List<ServiceGroupBean> getChildGroupList() {
        return childGroupList;
    }

    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
}
