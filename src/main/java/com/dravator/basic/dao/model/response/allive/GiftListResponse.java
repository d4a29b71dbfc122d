package com.dravator.basic.dao.model.response.allive;

import java.io.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GiftListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GiftListResponse extends BaseResponse {

    /** One present a live's viewer can give. */
    public static class GiftBean implements Serializable {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GiftListResponse> CREATOR = new Parcelable.Creator<GiftListResponse>() {
        @Override
        public GiftListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GiftListResponse.class);
        }

        @Override
        public GiftListResponse[] newArray(int size) {
            return new GiftListResponse[size];
        }
    };
}
