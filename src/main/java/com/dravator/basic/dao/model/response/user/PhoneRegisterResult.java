/*
 * Declares no fields of its own, so the JSON holds only what Gson finds on the inherited class;
 * writeToParcel and CREATOR are the only path in and out of a parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PhoneRegisterResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PhoneRegisterResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PhoneRegisterResult> CREATOR = new Parcelable.Creator<PhoneRegisterResult>() {
        @Override
        public PhoneRegisterResult createFromParcel(Parcel source) {
            // Reads back the one string writeToParcel wrote, so the two must stay symmetric.
            return new Gson().fromJson(source.readString(), PhoneRegisterResult.class);
        }

        @Override
        public PhoneRegisterResult[] newArray(int size) {
            return new PhoneRegisterResult[size];
        }
    };
}
