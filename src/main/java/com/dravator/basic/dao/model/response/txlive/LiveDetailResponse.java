/*
 * Adds no fields to BaseResponse, so the JSON it parcels contains just the inherited fields,
 * written by a default Gson as a single string.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LiveDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveDetailResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveDetailResponse> CREATOR = new Parcelable.Creator<LiveDetailResponse>() {
        @Override
        public LiveDetailResponse createFromParcel(Parcel source) {
            // Must consume exactly the one string writeToParcel produced; the flags passed there
            // are ignored.
            return new Gson().fromJson(source.readString(), LiveDetailResponse.class);
        }

        @Override
        public LiveDetailResponse[] newArray(int size) {
            return new LiveDetailResponse[size];
        }
    };
}
