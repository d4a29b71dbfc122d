package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of CashRecordListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CashRecordListResponse extends BaseResponse {

    /** The records of the page, grouped by month. */
    public List<GoldListMonthBean<CashRecordBean>> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CashRecordListResponse> CREATOR = new Parcelable.Creator<CashRecordListResponse>() {
        @Override
        public CashRecordListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CashRecordListResponse.class);
        }

        @Override
        public CashRecordListResponse[] newArray(int size) {
            return new CashRecordListResponse[size];
        }
    };
}
