/*
 * Sends a response with no fields of its own across a Parcel. The full object becomes JSON text,
 * and CREATOR rebuilds a new instance from it with Gson.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of O2oTokenResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class O2oTokenResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<O2oTokenResponse> CREATOR = new Parcelable.Creator<O2oTokenResponse>() {
        @Override
        public O2oTokenResponse createFromParcel(Parcel source) {
            // Must read the same single string that writeToParcel wrote, in the same position.
            return new Gson().fromJson(source.readString(), O2oTokenResponse.class);
        }

        @Override
        public O2oTokenResponse[] newArray(int size) {
            return new O2oTokenResponse[size];
        }
    };
}
