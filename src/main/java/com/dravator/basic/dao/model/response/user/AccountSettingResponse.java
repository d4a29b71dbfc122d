/*
 * Adds no fields, so parcelling it writes only the BaseResponse fields as one JSON string from a
 * default Gson, and reading rebuilds just those.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AccountSettingResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AccountSettingResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AccountSettingResponse> CREATOR = new Parcelable.Creator<AccountSettingResponse>() {
        @Override
        public AccountSettingResponse createFromParcel(Parcel source) {
            // One string in, one object out; nothing else is read, so the parcel stays aligned.
            return new Gson().fromJson(source.readString(), AccountSettingResponse.class);
        }

        @Override
        public AccountSettingResponse[] newArray(int size) {
            return new AccountSettingResponse[size];
        }
    };
}
