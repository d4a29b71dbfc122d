/*
 * Carries only what BaseResponse declares; its parcel is those inherited fields as one JSON string
 * written and read by a default Gson.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CanPunchTheClockResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CanPunchTheClockResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CanPunchTheClockResponse> CREATOR = new Parcelable.Creator<CanPunchTheClockResponse>() {
        @Override
        public CanPunchTheClockResponse createFromParcel(Parcel source) {
            // Reads the single string and nothing more, so values written after this object in the
            // parcel are not disturbed.
            return new Gson().fromJson(source.readString(), CanPunchTheClockResponse.class);
        }

        @Override
        public CanPunchTheClockResponse[] newArray(int size) {
            return new CanPunchTheClockResponse[size];
        }
    };
}
