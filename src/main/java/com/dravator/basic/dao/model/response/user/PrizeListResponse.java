/*
 * Exposes the parsed PrizeListBean through getData; the whole object, nested list included, goes
 * into the parcel as one Gson JSON string and is rebuilt from it by CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PrizeListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PrizeListResponse extends BaseResponse {
    /**
     * Null when the reply carries no data object.
     */
    private PrizeListBean data;

    public PrizeListBean getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PrizeListResponse> CREATOR = new Parcelable.Creator<PrizeListResponse>() {
        @Override
        public PrizeListResponse createFromParcel(Parcel source) {
            // Gson rebuilds the nested PrizeListBean and PrizeListData objects from the same
            // string.
            return new Gson().fromJson(source.readString(), PrizeListResponse.class);
        }

        @Override
        public PrizeListResponse[] newArray(int size) {
            return new PrizeListResponse[size];
        }
    };
}
