/*
 * Carries a response with no fields of its own through a Parcel. The object is written as JSON,
 * inherited fields included, and CREATOR parses it back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PaySetResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PaySetResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PaySetResponse> CREATOR = new Parcelable.Creator<PaySetResponse>() {
        @Override
        public PaySetResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PaySetResponse.class);
        }

        @Override
        public PaySetResponse[] newArray(int size) {
            // Gives an array of the requested size with every slot null.
            return new PaySetResponse[size];
        }
    };
}
