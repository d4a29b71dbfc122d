package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ExpandInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ExpandInfoResponse extends BaseResponse {
    private String appSlogan;
    private int isExpire;
    private long startTime;
    private long endTime;
    private String darkMode;

    public String getAppSlogan() {
        return appSlogan;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDarkMode() {
        return darkMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ExpandInfoResponse> CREATOR = new Parcelable.Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ExpandInfoResponse.class);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };
}
