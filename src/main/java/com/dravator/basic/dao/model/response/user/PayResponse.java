/*
 * Passes a response declaring no fields through a Parcel. Its inherited state is written as one
 * JSON string, and CREATOR turns that string back into an instance.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PayResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PayResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson each call means no parser state is shared between writes.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PayResponse> CREATOR = new Parcelable.Creator<PayResponse>() {
        @Override
        public PayResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PayResponse.class);
        }

        @Override
        public PayResponse[] newArray(int size) {
            return new PayResponse[size];
        }
    };
}
