package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of CoinRewardListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CoinRewardListResponse extends BaseResponse {

    /** The coin rewards of the page, grouped by month. */
    public List<GoldListMonthBean<CoinRewardBean>> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CoinRewardListResponse> CREATOR = new Parcelable.Creator<CoinRewardListResponse>() {
        @Override
        public CoinRewardListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CoinRewardListResponse.class);
        }

        @Override
        public CoinRewardListResponse[] newArray(int size) {
            return new CoinRewardListResponse[size];
        }
    };
}
