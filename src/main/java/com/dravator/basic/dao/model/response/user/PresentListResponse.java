package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of PresentListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PresentListResponse extends BaseResponse {

    /** The gifts of the page, grouped by month. */
    public List<GoldListMonthBean<PresentBean>> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PresentListResponse> CREATOR = new Parcelable.Creator<PresentListResponse>() {
        @Override
        public PresentListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PresentListResponse.class);
        }

        @Override
        public PresentListResponse[] newArray(int size) {
            return new PresentListResponse[size];
        }
    };
}
