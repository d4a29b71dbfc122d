/*
 * Declares nothing of its own; its parcel form is the Gson JSON of the object as one string, and
 * CREATOR parses it back into a new instance.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VerifyPhoneResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VerifyPhoneResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VerifyPhoneResponse> CREATOR = new Parcelable.Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), VerifyPhoneResponse.class);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            // Allocates an array of nulls for Parcel to fill with typed elements.
            return new VerifyPhoneResponse[size];
        }
    };
}
