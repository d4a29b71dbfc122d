/*
 * Carries the phone status returned by a register check, and crosses process boundaries as one
 * JSON string rather than field by field.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CheckRegisterResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CheckRegisterResponse extends BaseResponse {
    private String phoneStatus;

    public String getPhoneStatus() {
        return phoneStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes the fields inherited from BaseResponse, so the writer and the reader only
        // need to agree on this one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CheckRegisterResponse> CREATOR = new Parcelable.Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel source) {
            // Must read the string that writeToParcel wrote; a fresh Gson per call keeps no state
            // between reads.
            return new Gson().fromJson(source.readString(), CheckRegisterResponse.class);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };
}
