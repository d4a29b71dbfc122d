/*
 * No fields are declared here, so what crosses is whatever Gson serializes of the inherited state:
 * one string written, one string read.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SignInActivityResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SignInActivityResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string per object; CREATOR reads just that string back, and a fresh Gson is built on
        // each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SignInActivityResponse> CREATOR = new Parcelable.Creator<SignInActivityResponse>() {
        @Override
        public SignInActivityResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SignInActivityResponse.class);
        }

        @Override
        public SignInActivityResponse[] newArray(int size) {
            return new SignInActivityResponse[size];
        }
    };
}
