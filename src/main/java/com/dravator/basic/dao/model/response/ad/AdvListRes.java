/*
 * A response with no fields of its own, whose Parcel form is the Gson JSON of the state it
 * inherits from BaseResponse.
 */
package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AdvListRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AdvListRes extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes out as one string and flags are ignored; CREATOR reads that same
        // string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AdvListRes> CREATOR = new Parcelable.Creator<AdvListRes>() {
        @Override
        public AdvListRes createFromParcel(Parcel source) {
            // Gson returns null here if the Parcel holds a null string.
            return new Gson().fromJson(source.readString(), AdvListRes.class);
        }

        @Override
        public AdvListRes[] newArray(int size) {
            return new AdvListRes[size];
        }
    };
}
