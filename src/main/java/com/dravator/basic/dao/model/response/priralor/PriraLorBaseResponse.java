package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PriraLorBaseResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PriraLorBaseResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PriraLorBaseResponse> CREATOR = new Parcelable.Creator<PriraLorBaseResponse>() {
        @Override
        public PriraLorBaseResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PriraLorBaseResponse.class);
        }

        @Override
        public PriraLorBaseResponse[] newArray(int size) {
            return new PriraLorBaseResponse[size];
        }
    };
}
