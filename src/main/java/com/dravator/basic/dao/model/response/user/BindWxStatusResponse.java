package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of BindWxStatusResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class BindWxStatusResponse extends BaseResponse {

    /** The WeChat account the payouts are authorised to; empty while none is. */
    public String openId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<BindWxStatusResponse> CREATOR = new Parcelable.Creator<BindWxStatusResponse>() {
        @Override
        public BindWxStatusResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), BindWxStatusResponse.class);
        }

        @Override
        public BindWxStatusResponse[] newArray(int size) {
            return new BindWxStatusResponse[size];
        }
    };
}
