/*
 * Moves a response with no declared fields through a Parcel. writeToParcel stores the object as
 * one JSON string, and the creator parses that same string back into a new object.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PaySettingPasswordResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PaySettingPasswordResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PaySettingPasswordResponse> CREATOR = new Parcelable.Creator<PaySettingPasswordResponse>() {
        @Override
        public PaySettingPasswordResponse createFromParcel(Parcel source) {
            // The result is a new object, not the one that was written; a null string yields null.
            return new Gson().fromJson(source.readString(), PaySettingPasswordResponse.class);
        }

        @Override
        public PaySettingPasswordResponse[] newArray(int size) {
            return new PaySettingPasswordResponse[size];
        }
    };
}
