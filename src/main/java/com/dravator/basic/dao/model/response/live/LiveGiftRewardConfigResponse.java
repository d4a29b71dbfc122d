/*
 * Declares no fields of its own, so moving it through a Parcel carries only the inherited
 * BaseResponse data, as one JSON string read back by CREATOR.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LiveGiftRewardConfigResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveGiftRewardConfigResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveGiftRewardConfigResponse> CREATOR = new Parcelable.Creator<LiveGiftRewardConfigResponse>() {
        @Override
        public LiveGiftRewardConfigResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LiveGiftRewardConfigResponse.class);
        }

        @Override
        public LiveGiftRewardConfigResponse[] newArray(int size) {
            // Parcelable contract: returns an array of the requested size whose slots are all
            // null.
            return new LiveGiftRewardConfigResponse[size];
        }
    };
}
