package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AddIntegralHZResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AddIntegralHZResponse extends BaseResponse {

    /** Points the reward added; 0 when none was added. */
    private int addScore;

    public int getAddScore() {
        return addScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AddIntegralHZResponse> CREATOR = new Parcelable.Creator<AddIntegralHZResponse>() {
        @Override
        public AddIntegralHZResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AddIntegralHZResponse.class);
        }

        @Override
        public AddIntegralHZResponse[] newArray(int size) {
            return new AddIntegralHZResponse[size];
        }
    };
}
