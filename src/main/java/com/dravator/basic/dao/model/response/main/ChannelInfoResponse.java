/*
 * Holds a channel's name, logo and JSON path as parsed from the server, with getters only. To
 * cross processes it is flattened to a single JSON string together with its inherited fields and
 * rebuilt by CREATOR, and fields that were null stay null.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ChannelInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ChannelInfoResponse extends BaseResponse {
    /**
     * Path to the channel's JSON file, held as given; nothing here checks or resolves it.
     */
    private String jsonPath;
    private String name;
    private String thumb;

    public String getJsonPath() {
        return jsonPath;
    }

    public String getName() {
        return name;
    }

    /** The channel's logo picture. */
    public String getThumb() {
        return thumb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ChannelInfoResponse> CREATOR = new Parcelable.Creator<ChannelInfoResponse>() {
        @Override
        public ChannelInfoResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ChannelInfoResponse.class);
        }

        @Override
        public ChannelInfoResponse[] newArray(int size) {
            return new ChannelInfoResponse[size];
        }
    };
}
