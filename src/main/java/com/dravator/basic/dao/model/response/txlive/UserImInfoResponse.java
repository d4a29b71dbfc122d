/*
 * Defines no fields beyond BaseResponse, so writing it puts only the inherited fields into the
 * single JSON string a default Gson produces.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of UserImInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class UserImInfoResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UserImInfoResponse> CREATOR = new Parcelable.Creator<UserImInfoResponse>() {
        @Override
        public UserImInfoResponse createFromParcel(Parcel source) {
            // Reads one string and nothing more, so values written after this object in the parcel
            // stay readable.
            return new Gson().fromJson(source.readString(), UserImInfoResponse.class);
        }

        @Override
        public UserImInfoResponse[] newArray(int size) {
            return new UserImInfoResponse[size];
        }
    };
}
