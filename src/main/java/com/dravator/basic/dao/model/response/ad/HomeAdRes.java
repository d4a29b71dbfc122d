/*
 * A response that adds no fields to BaseResponse; in a Parcel it is carried as one Gson JSON
 * string of its inherited state.
 */
package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of HomeAdRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class HomeAdRes extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string and nothing else, so createFromParcel must read exactly one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<HomeAdRes> CREATOR = new Parcelable.Creator<HomeAdRes>() {
        @Override
        public HomeAdRes createFromParcel(Parcel source) {
            // Builds a fresh Gson per call and fills a new instance from the parsed JSON.
            return new Gson().fromJson(source.readString(), HomeAdRes.class);
        }

        @Override
        public HomeAdRes[] newArray(int size) {
            return new HomeAdRes[size];
        }
    };
}
