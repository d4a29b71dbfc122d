/*
 * Holds one url string, readable through getUrl and set only when JSON is parsed; the inherited
 * BaseResponse fields go into the same parcel string.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AuthorityUrlResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AuthorityUrlResponse extends BaseResponse {
    /**
     * Null if the JSON has no url key; callers must check it before opening or parsing the value.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AuthorityUrlResponse> CREATOR = new Parcelable.Creator<AuthorityUrlResponse>() {
        @Override
        public AuthorityUrlResponse createFromParcel(Parcel source) {
            // Reads only the one string written, so the parcel stays aligned for later values.
            return new Gson().fromJson(source.readString(), AuthorityUrlResponse.class);
        }

        @Override
        public AuthorityUrlResponse[] newArray(int size) {
            return new AuthorityUrlResponse[size];
        }
    };
}
