/*
 * Carries the list of RTFLiveBean channels. The whole object, list included, is written as one
 * Gson JSON string, so RTFLiveBean's own writeToParcel is not used on this path.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LiveListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveListResult extends BaseResponse {
    /**
     * Null when the JSON lacks the key; an empty JSON array gives an empty list instead.
     */
    private List<RTFLiveBean> list;

    public List<RTFLiveBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveListResult> CREATOR = new Parcelable.Creator<LiveListResult>() {
        @Override
        public LiveListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LiveListResult.class);
        }

        @Override
        public LiveListResult[] newArray(int size) {
            return new LiveListResult[size];
        }
    };
}
