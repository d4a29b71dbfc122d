package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ADDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ADDetailResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ADDetailResponse> CREATOR = new Parcelable.Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ADDetailResponse.class);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };
}
