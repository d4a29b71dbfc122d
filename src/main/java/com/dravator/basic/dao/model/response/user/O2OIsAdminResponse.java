/*
 * Carries a response with no fields of its own through a Parcel. The single JSON string written
 * here holds all inherited state, and CREATOR parses it back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of O2OIsAdminResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class O2OIsAdminResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<O2OIsAdminResponse> CREATOR = new Parcelable.Creator<O2OIsAdminResponse>() {
        @Override
        public O2OIsAdminResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), O2OIsAdminResponse.class);
        }

        @Override
        public O2OIsAdminResponse[] newArray(int size) {
            // Only allocates the array; each slot stays null until filled.
            return new O2OIsAdminResponse[size];
        }
    };
}
