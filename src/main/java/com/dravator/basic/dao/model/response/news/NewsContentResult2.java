/*
 * Live-list result pairing a list of LiveNewBean with a total. It is its own Parcelable rather
 * than a BaseResponse and crosses a Parcel as one Gson JSON string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * NewsContentResult2.
 */
public class NewsContentResult2 implements Serializable, Parcelable {
    /** Empty until read: a failed request's fresh result (the live presenter's) shows no live. */
    private List<LiveNewBean> list = new java.util.ArrayList<>();
    /**
     * total is stored as read; nothing ties it to list.size(), so a total of 20 with 10 entries in
     * list is kept as is.
     */
    private int total;

    public List<LiveNewBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each LiveNewBean in list is written into this JSON and comes back as a new object.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsContentResult2> CREATOR = new Parcelable.Creator<NewsContentResult2>() {
        @Override
        public NewsContentResult2 createFromParcel(Parcel source) {
            // Gson runs the no-argument constructor, so list starts empty and stays empty when the
            // string has no list key.
            return new Gson().fromJson(source.readString(), NewsContentResult2.class);
        }

        @Override
        public NewsContentResult2[] newArray(int size) {
            return new NewsContentResult2[size];
        }
    };
}
