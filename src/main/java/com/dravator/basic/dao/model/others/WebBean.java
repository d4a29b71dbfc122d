/*
 * Describes a web page to open: its url, a numeric type and a title. Like NotifyMessage, it
 * parcels itself as one Gson JSON string. Gson builds the object on read, using the no-argument
 * constructor when one is present. setUrl lets a caller change the address after creation.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * WebBean.
 */
public class WebBean implements Serializable, Parcelable {
    private String url;
    private int type;
    private String title;

    public WebBean() {
    }

    /**
     * The arguments come as type, title, url, which is not the field order. Swapping title and url
     * still compiles, because both are strings.
     */
    public WebBean(int type, String title, String url) {
        this.type = type;
        this.url = url;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<WebBean> CREATOR = new Parcelable.Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel source) {
            // Gives null when the parcel's string is null, not an empty WebBean.
            return new Gson().fromJson(source.readString(), WebBean.class);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}
