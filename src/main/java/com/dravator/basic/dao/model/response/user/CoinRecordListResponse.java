package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of CoinRecordListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CoinRecordListResponse extends BaseResponse {

    /** The records of the page, grouped by month. */
    public List<GoldListMonthBean<CoinRecordBean>> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CoinRecordListResponse> CREATOR = new Parcelable.Creator<CoinRecordListResponse>() {
        @Override
        public CoinRecordListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CoinRecordListResponse.class);
        }

        @Override
        public CoinRecordListResponse[] newArray(int size) {
            return new CoinRecordListResponse[size];
        }
    };
}
