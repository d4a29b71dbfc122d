/*
 * Holds one gift record, read-only through getters, and moves between processes by writing its
 * Gson JSON as a single parcel string that CREATOR parses back into a new object; Java
 * serialization is also available through Serializable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * PresentBean.
 */
public class PresentBean implements Serializable, Parcelable {
    private String userName;
    private String createTime;
    /**
     * Price and count are plain ints, so a key missing from the JSON leaves them at 0.
     */
    private int presentPrice;
    private int presentNum;
    private String presentIcon;
    private String presentName;

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public String getPresentName() {
        return presentName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PresentBean> CREATOR = new Parcelable.Creator<PresentBean>() {
        @Override
        public PresentBean createFromParcel(Parcel source) {
            // A fresh Gson is built on each call; fields are matched by their Java names, so
            // renaming a field breaks reading JSON written before the rename.
            return new Gson().fromJson(source.readString(), PresentBean.class);
        }

        @Override
        public PresentBean[] newArray(int size) {
            return new PresentBean[size];
        }
    };
}
