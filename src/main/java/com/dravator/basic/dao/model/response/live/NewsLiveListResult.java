/*
 * Carries no fields of its own beyond BaseResponse and travels through a Parcel as the JSON of
 * those inherited fields.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsLiveListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsLiveListResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsLiveListResult> CREATOR = new Parcelable.Creator<NewsLiveListResult>() {
        @Override
        public NewsLiveListResult createFromParcel(Parcel source) {
            // Builds a NewsLiveListResult from the single string that writeToParcel put in,
            // whatever runtime class wrote it.
            return new Gson().fromJson(source.readString(), NewsLiveListResult.class);
        }

        @Override
        public NewsLiveListResult[] newArray(int size) {
            return new NewsLiveListResult[size];
        }
    };
}
