package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of CashRewardListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CashRewardListResponse extends BaseResponse {

    /** The rewards of the page, grouped by month. */
    public List<GoldListMonthBean<CashRewardBean>> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CashRewardListResponse> CREATOR = new Parcelable.Creator<CashRewardListResponse>() {
        @Override
        public CashRewardListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CashRewardListResponse.class);
        }

        @Override
        public CashRewardListResponse[] newArray(int size) {
            return new CashRewardListResponse[size];
        }
    };
}
