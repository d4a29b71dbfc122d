/*
 * Holds one channelIds string for a live program request. getMap adds it to the inherited
 * parameter map, and writeToParcel writes it after the base class state so the Parcel constructor
 * reads it back from the same position.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsLiveProgramParams.
 */
public class NewsLiveProgramParams extends BaseParam {
    private String channelIds;

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs before channelIds is added to the inherited map; channelIds is put
        // even when null, which HashMap accepts.
        super.getMap();
        map.put("channelIds", channelIds);
        return map;
    }

    public NewsLiveProgramParams() {
    }

    public NewsLiveProgramParams(Parcel in) {
        // Base state must be read first because writeToParcel writes it first; Parcel values are
        // positional, so swapping the order would misread every later value.
        super(in);
        channelIds = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelIds);
    }

    public static final Parcelable.Creator<NewsLiveProgramParams> CREATOR = new Parcelable.Creator<NewsLiveProgramParams>() {
        @Override
        public NewsLiveProgramParams createFromParcel(Parcel source) {
            return new NewsLiveProgramParams(source);
        }

        @Override
        public NewsLiveProgramParams[] newArray(int size) {
            return new NewsLiveProgramParams[size];
        }
    };
}
