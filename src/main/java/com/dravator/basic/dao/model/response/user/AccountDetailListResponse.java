/*
 * Declares nothing beyond BaseResponse, so its parcel is the inherited fields only, turned into a
 * single JSON string by a default Gson and parsed back the same way.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AccountDetailListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AccountDetailListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AccountDetailListResponse> CREATOR = new Parcelable.Creator<AccountDetailListResponse>() {
        @Override
        public AccountDetailListResponse createFromParcel(Parcel source) {
            // Reads just the one string, so anything written after this object in the parcel stays
            // in place.
            return new Gson().fromJson(source.readString(), AccountDetailListResponse.class);
        }

        @Override
        public AccountDetailListResponse[] newArray(int size) {
            return new AccountDetailListResponse[size];
        }
    };
}
