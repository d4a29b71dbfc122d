/*
 * Has no fields of its own; the one JSON string it parcels through a default Gson carries only the
 * fields inherited from BaseResponse.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AccountDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AccountDetailResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AccountDetailResponse> CREATOR = new Parcelable.Creator<AccountDetailResponse>() {
        @Override
        public AccountDetailResponse createFromParcel(Parcel source) {
            // Must read exactly the single string written above, or later values in the parcel are
            // misread.
            return new Gson().fromJson(source.readString(), AccountDetailResponse.class);
        }

        @Override
        public AccountDetailResponse[] newArray(int size) {
            return new AccountDetailResponse[size];
        }
    };
}
