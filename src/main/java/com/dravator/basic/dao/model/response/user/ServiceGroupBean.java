/*
 * Describes a service group with its services and, nested in childGroupList, its own subgroups, so
 * a whole tree travels as one object; it goes into a parcel as a single Gson JSON string that
 * CREATOR parses back into a new tree.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * ServiceGroupBean.
 */
public class ServiceGroupBean implements Serializable, Parcelable {
    private List<ServiceBean> serviceList;
    private String groupname;
    private String coverImg;
    private int isHaveChild;
    private String groupcode;
    private String topBackUrl;
    /**
     * Same type as the outer bean, so Gson writes and reads the subgroups recursively to any
     * depth.
     */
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

    /**
     * Replaces the list reference; the old list is neither copied nor cleared.
     */
    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    /** Handed between screens in bundles, written as its JSON. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ServiceGroupBean> CREATOR = new Parcelable.Creator<ServiceGroupBean>() {
        @Override
        public ServiceGroupBean createFromParcel(Parcel source) {
            // Rebuilds the whole tree, subgroups and service lists included, from the one string.
            return new Gson().fromJson(source.readString(), ServiceGroupBean.class);
        }

        @Override
        public ServiceGroupBean[] newArray(int size) {
            return new ServiceGroupBean[size];
        }
    };
}
