/*
 * With no fields declared here, the parcel is simply the BaseResponse fields as one JSON string
 * produced by a default Gson.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of TxLiveListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class TxLiveListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<TxLiveListResponse> CREATOR = new Parcelable.Creator<TxLiveListResponse>() {
        @Override
        public TxLiveListResponse createFromParcel(Parcel source) {
            // The string is parsed with the same Gson defaults used for writing, so the inherited
            // fields come back as written.
            return new Gson().fromJson(source.readString(), TxLiveListResponse.class);
        }

        @Override
        public TxLiveListResponse[] newArray(int size) {
            return new TxLiveListResponse[size];
        }
    };
}
