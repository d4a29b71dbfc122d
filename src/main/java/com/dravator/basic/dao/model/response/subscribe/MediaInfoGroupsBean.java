/*
 * Holds a group's id and name. As a Parcelable it stores itself as one JSON string and parses that
 * string back.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.Serializable;

/**
 * MediaInfoGroupsBean.
 */
public class MediaInfoGroupsBean implements Serializable, Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Handed between screens in bundles, written as its JSON. */
    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields go out as a single string, so the reader must be this class's CREATOR.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaInfoGroupsBean> CREATOR = new Parcelable.Creator<MediaInfoGroupsBean>() {
        @Override
        public MediaInfoGroupsBean createFromParcel(Parcel source) {
            // A fresh Gson per call keeps no state between reads.
            return new Gson().fromJson(source.readString(), MediaInfoGroupsBean.class);
        }

        @Override
        public MediaInfoGroupsBean[] newArray(int size) {
            return new MediaInfoGroupsBean[size];
        }
    };
}
