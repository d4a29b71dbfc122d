/*
 * Carries a name, a logo and a download URL, read only through getters, and crosses processes as
 * one JSON string that CREATOR parses back with Gson.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of OtherSiteResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class OtherSiteResult extends BaseResponse {
    /**
     * No setters exist for these three fields, so they are set only when Gson builds the object
     * from JSON; absent keys leave them null.
     */
    private String downloadUrl;
    private String logo;
    private String name;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string per object, so createFromParcel below must read exactly one.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<OtherSiteResult> CREATOR = new Parcelable.Creator<OtherSiteResult>() {
        @Override
        public OtherSiteResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), OtherSiteResult.class);
        }

        @Override
        public OtherSiteResult[] newArray(int size) {
            return new OtherSiteResult[size];
        }
    };
}
