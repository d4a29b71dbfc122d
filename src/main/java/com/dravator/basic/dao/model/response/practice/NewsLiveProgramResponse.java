/*
 * Carries a channel id, a live program name and a list whose elements are themselves
 * NewsLiveProgramResponse objects, so one JSON tree nests the same shape at each level.
 * writeToParcel flattens the whole tree to one string and CREATOR rebuilds it with Gson.
 */
package com.dravator.basic.dao.model.response.practice;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsLiveProgramResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsLiveProgramResponse extends BaseResponse {
    /**
     * Each element may hold its own list, so the parcel string grows with the depth of nesting.
     */
    private List<NewsLiveProgramResponse> list;
    private String channelId;
    private String liveProgramName;

    public List<NewsLiveProgramResponse> getList() {
        return list;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsLiveProgramResponse> CREATOR = new Parcelable.Creator<NewsLiveProgramResponse>() {
        @Override
        public NewsLiveProgramResponse createFromParcel(Parcel source) {
            // Inner elements are rebuilt recursively as this same class, at every level of the
            // list.
            return new Gson().fromJson(source.readString(), NewsLiveProgramResponse.class);
        }

        @Override
        public NewsLiveProgramResponse[] newArray(int size) {
            return new NewsLiveProgramResponse[size];
        }
    };
}
