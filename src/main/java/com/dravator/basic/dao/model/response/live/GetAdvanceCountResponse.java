/*
 * Declares nothing beyond BaseResponse; its inherited fields are what the JSON in the Parcel
 * carries, and CREATOR restores them into a new GetAdvanceCountResponse.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetAdvanceCountResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetAdvanceCountResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes superclass fields but skips static ones such as CREATOR, so only the
        // instance's data is written.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetAdvanceCountResponse> CREATOR = new Parcelable.Creator<GetAdvanceCountResponse>() {
        @Override
        public GetAdvanceCountResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GetAdvanceCountResponse.class);
        }

        @Override
        public GetAdvanceCountResponse[] newArray(int size) {
            return new GetAdvanceCountResponse[size];
        }
    };
}
