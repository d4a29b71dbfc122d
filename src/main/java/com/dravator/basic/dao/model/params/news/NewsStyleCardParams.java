/*
 * Collects the parameters for a style card request: an int version and an optional JSON path, site
 * code and channel id. getMap always adds the version and adds the three strings only when they
 * are set. The parcel methods move the base state first, then version, path, site code and channel
 * id in that order. siteCode has only a getter here, so within this class it gets a value only
 * from a parcel.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsStyleCardParams.
 */
public class NewsStyleCardParams extends BaseParam {
    private int version;
    private String styleCardJsonPath;
    private String siteCode;
    private String channelId;

    public int getVersion() {
        return version;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // version is an int and is always present; never calling setVersion and calling
        // setVersion(0) both give "0".
        map.put("version", String.valueOf(version));
        // A channel without a style card file has no path, and no channel sets a site code; a
        // query map takes no null value.
        if (styleCardJsonPath != null) map.put("styleCardJsonPath", styleCardJsonPath);
        if (siteCode != null) map.put("siteCode", siteCode);
        if (channelId != null) map.put("channelId", channelId);
        return map;
    }

    public NewsStyleCardParams() {
    }

    public NewsStyleCardParams(Parcel in) {
        super(in);
        // Reads mirror writeToParcel field for field. readString returns null where a null was
        // written, so unset strings come back as null and getMap then skips them.
        version = in.readInt();
        styleCardJsonPath = in.readString();
        siteCode = in.readString();
        channelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base state first matches super(in) in the Parcel constructor; the four
        // fields follow in declaration order.
        super.writeToParcel(dest, flags);
        dest.writeInt(version);
        dest.writeString(styleCardJsonPath);
        dest.writeString(siteCode);
        dest.writeString(channelId);
    }

    public static final Parcelable.Creator<NewsStyleCardParams> CREATOR = new Parcelable.Creator<NewsStyleCardParams>() {
        @Override
        public NewsStyleCardParams createFromParcel(Parcel source) {
            return new NewsStyleCardParams(source);
        }

        @Override
        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
}
