/*
 * Holds a media account's profile and application data: name, logo, contacts, region, groups,
 * services and identity documents. It implements Parcelable directly rather than through
 * BaseResponse, so it supplies describeContents itself. Its parcel form is one JSON string that
 * the CREATOR parses back. All fields are read-only after parsing.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * MediaDetailBean.
 */
public class MediaDetailBean implements Serializable, Parcelable {
    private String name;
    private String id;
    private String logo;
    /**
     * Both phone and telephone are kept; nothing here relates one to the other.
     */
    private String phone;
    private String realName;
    private int createWay;
    private String description;
    /**
     * Gson writes these groups as plain JSON objects inside this bean's string, not through
     * MediaInfoGroupsBean's own Parcelable code.
     */
    private List<MediaInfoGroupsBean> groups;
    private String province;
    private String city;
    private String county;
    private List<MediaServiceBean> serviceList;
    /**
     * The identity files, id number and org fields travel in the same JSON string as the rest,
     * with no separate handling.
     */
    private String identityFile1;
    private String identityFile2;
    private String idNumber;
    private String orgName;
    private String code;
    private String telephone;
    private String email;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getDescription() {
        return description;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public String getIdentityFile1() {
        return identityFile1;
    }

    public String getIdentityFile2() {
        return identityFile2;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getCode() {
        return code;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    /** The application forms read it from their arguments as a Parcelable, written as its JSON. */
    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors, only the one string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaDetailBean> CREATOR = new Parcelable.Creator<MediaDetailBean>() {
        @Override
        public MediaDetailBean createFromParcel(Parcel source) {
            // Uses the declared generic types, so groups and serviceList come back as their bean
            // classes.
            return new Gson().fromJson(source.readString(), MediaDetailBean.class);
        }

        @Override
        public MediaDetailBean[] newArray(int size) {
            return new MediaDetailBean[size];
        }
    };
}
