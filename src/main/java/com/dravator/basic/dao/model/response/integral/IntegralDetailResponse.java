/*
 * Holds one integral record (a name, a creation time and an integer amount) with getters only, so
 * Gson fills the private fields by reflection. To cross a Parcel, writeToParcel turns the whole
 * object into one JSON string and CREATOR parses that string back into a new instance.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of IntegralDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class IntegralDetailResponse extends BaseResponse {
    private String name;
    private String createTime;
    /**
     * Primitive int, so a missing JSON key leaves it at 0 rather than null.
     */
    private int integral;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<IntegralDetailResponse> CREATOR = new Parcelable.Creator<IntegralDetailResponse>() {
        @Override
        public IntegralDetailResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), IntegralDetailResponse.class);
        }

        @Override
        public IntegralDetailResponse[] newArray(int size) {
            return new IntegralDetailResponse[size];
        }
    };
}
