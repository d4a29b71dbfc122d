/*
 * Holds two display switches from the reply and passes through a Parcel as one JSON string that
 * CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LeaderConfigResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LeaderConfigResponse extends BaseResponse {
    /**
     * Gson leaves a boolean at false when its key is missing, so an absent showMore or showEnable
     * reads as off; each JSON key is the field name exactly as written.
     */
    private boolean showMore;
    private boolean showEnable;

    public boolean isShowMore() {
        return showMore;
    }

    public boolean isShowEnable() {
        return showEnable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderConfigResponse> CREATOR = new Parcelable.Creator<LeaderConfigResponse>() {
        @Override
        public LeaderConfigResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderConfigResponse.class);
        }

        @Override
        public LeaderConfigResponse[] newArray(int size) {
            return new LeaderConfigResponse[size];
        }
    };
}
