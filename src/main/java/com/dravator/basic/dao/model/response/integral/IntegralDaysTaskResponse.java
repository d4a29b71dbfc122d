/*
 * A list of integral tasks received as a reply and passed between components as a Parcelable. Gson
 * writes the list and the BaseResponse fields as one JSON string and parses them back.
 */
package com.dravator.basic.dao.model.response.integral;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of IntegralDaysTaskResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class IntegralDaysTaskResponse extends BaseResponse {
    private List<IntegralTaskBean> list;

    /**
     * Returns the stored list itself; it is null when the JSON had no list.
     */
    public List<IntegralTaskBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string per object keeps writing and reading in step with createFromParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<IntegralDaysTaskResponse> CREATOR = new Parcelable.Creator<IntegralDaysTaskResponse>() {
        @Override
        public IntegralDaysTaskResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), IntegralDaysTaskResponse.class);
        }

        @Override
        public IntegralDaysTaskResponse[] newArray(int size) {
            return new IntegralDaysTaskResponse[size];
        }
    };
}
