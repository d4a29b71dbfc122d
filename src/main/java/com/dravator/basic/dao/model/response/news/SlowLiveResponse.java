/*
 * Declares no fields of its own, so its JSON carries only what BaseResponse holds. writeToParcel
 * and CREATOR send that across processes as one Gson string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SlowLiveResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SlowLiveResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SlowLiveResponse> CREATOR = new Parcelable.Creator<SlowLiveResponse>() {
        @Override
        public SlowLiveResponse createFromParcel(Parcel source) {
            // Gson ignores JSON keys that match no field, so extra data in the string is dropped
            // rather than failing.
            return new Gson().fromJson(source.readString(), SlowLiveResponse.class);
        }

        @Override
        public SlowLiveResponse[] newArray(int size) {
            return new SlowLiveResponse[size];
        }
    };
}
