/*
 * Passes a response with no declared fields through a Parcel as its JSON. CREATOR rebuilds a new
 * instance from that one string.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NumResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NumResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null inherited fields are left out of the JSON by default Gson, and they come back null
        // anyway.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NumResponse> CREATOR = new Parcelable.Creator<NumResponse>() {
        @Override
        public NumResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NumResponse.class);
        }

        @Override
        public NumResponse[] newArray(int size) {
            return new NumResponse[size];
        }
    };
}
