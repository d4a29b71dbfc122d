/*
 * Declares no fields, so the one JSON string written by a default Gson carries only what
 * BaseResponse holds, and reading it rebuilds just those fields.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetHotSearchListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetHotSearchListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetHotSearchListResponse> CREATOR = new Parcelable.Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel source) {
            // Consumes exactly the one string written above; reading or writing anything else here
            // would shift the parcel for later values.
            return new Gson().fromJson(source.readString(), GetHotSearchListResponse.class);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };
}
