/*
 * Holds the reply to an integral request, two ints and a code string, and crosses a Parcel as one
 * JSON string that CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AddIntegralResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AddIntegralResponse extends BaseResponse {
    /**
     * integral and power read 0 when their keys are missing and code reads null, so a sent 0 looks
     * the same as an absent value.
     */
    private int integral;
    private String code;
    private int power;

    public int getIntegral() {
        return integral;
    }

    public String getCode() {
        return code;
    }

    public int getPower() {
        return power;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AddIntegralResponse> CREATOR = new Parcelable.Creator<AddIntegralResponse>() {
        @Override
        public AddIntegralResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AddIntegralResponse.class);
        }

        @Override
        public AddIntegralResponse[] newArray(int size) {
            return new AddIntegralResponse[size];
        }
    };
}
