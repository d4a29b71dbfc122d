/*
 * A response declaring no fields; in a Parcel it is carried as the Gson JSON of its BaseResponse
 * state.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ALImAddrResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ALImAddrResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one string, and flags are not used.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ALImAddrResponse> CREATOR = new Parcelable.Creator<ALImAddrResponse>() {
        @Override
        public ALImAddrResponse createFromParcel(Parcel source) {
            // Parses that one string with a new Gson, the counterpart of writeToParcel.
            return new Gson().fromJson(source.readString(), ALImAddrResponse.class);
        }

        @Override
        public ALImAddrResponse[] newArray(int size) {
            return new ALImAddrResponse[size];
        }
    };
}
