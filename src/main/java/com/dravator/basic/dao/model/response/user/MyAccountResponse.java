/*
 * Sends a response with no fields of its own through a Parcel. The object, including what
 * BaseResponse holds, is written as one JSON string and rebuilt from it by CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MyAccountResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MyAccountResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MyAccountResponse> CREATOR = new Parcelable.Creator<MyAccountResponse>() {
        @Override
        public MyAccountResponse createFromParcel(Parcel source) {
            // A null string read from the Parcel makes Gson return null here.
            return new Gson().fromJson(source.readString(), MyAccountResponse.class);
        }

        @Override
        public MyAccountResponse[] newArray(int size) {
            return new MyAccountResponse[size];
        }
    };
}
