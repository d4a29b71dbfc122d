/*
 * Reply of the CreatPaipai call, sent across components as a Parcelable. writeToParcel stores the
 * Gson JSON of the whole object, and CREATOR rebuilds a fresh instance from it.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CreatPaipaiResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CreatPaipaiResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single string per object keeps write and read symmetric; the BaseResponse fields are
        // part of it.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CreatPaipaiResponse> CREATOR = new Parcelable.Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CreatPaipaiResponse.class);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int size) {
            return new CreatPaipaiResponse[size];
        }
    };
}
