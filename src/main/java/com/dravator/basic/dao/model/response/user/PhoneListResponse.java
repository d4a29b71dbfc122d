/*
 * Passes a response that declares no fields through a Parcel. One JSON string of the whole object
 * is written, and CREATOR parses it back with Gson.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PhoneListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PhoneListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android looks up this public static final field by the name CREATOR when it unparcels the
     * type.
     */
    public static final Parcelable.Creator<PhoneListResponse> CREATOR = new Parcelable.Creator<PhoneListResponse>() {
        @Override
        public PhoneListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PhoneListResponse.class);
        }

        @Override
        public PhoneListResponse[] newArray(int size) {
            return new PhoneListResponse[size];
        }
    };
}
