/*
 * Reply of the InputFile call, moved between components as a Parcelable that carries nothing but
 * its Gson JSON.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of InputFileResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class InputFileResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object, BaseResponse fields included, as one string; CREATOR must read
        // that same single string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<InputFileResponse> CREATOR = new Parcelable.Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), InputFileResponse.class);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };
}
