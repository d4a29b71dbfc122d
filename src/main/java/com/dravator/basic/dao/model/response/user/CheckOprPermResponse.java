/*
 * Passes a response with no fields of its own through a Parcel. The whole object, including what
 * BaseResponse holds, becomes one JSON string, and CREATOR rebuilds it from that string.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CheckOprPermResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CheckOprPermResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; a fresh Gson is built on every call, so calls share no state.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CheckOprPermResponse> CREATOR = new Parcelable.Creator<CheckOprPermResponse>() {
        @Override
        public CheckOprPermResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CheckOprPermResponse.class);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };
}
