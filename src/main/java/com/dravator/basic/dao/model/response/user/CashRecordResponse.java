/*
 * Sends a response that declares no fields of its own through a Parcel. writeToParcel turns the
 * whole object, fields inherited from BaseResponse included, into one JSON string, and CREATOR
 * parses that string back with Gson into a new instance.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CashRecordResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CashRecordResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CashRecordResponse> CREATOR = new Parcelable.Creator<CashRecordResponse>() {
        @Override
        public CashRecordResponse createFromParcel(Parcel source) {
            // Reads the one string that writeToParcel wrote. Writing anything before it in
            // writeToParcel would need a matching read here.
            return new Gson().fromJson(source.readString(), CashRecordResponse.class);
        }

        @Override
        public CashRecordResponse[] newArray(int size) {
            return new CashRecordResponse[size];
        }
    };
}
