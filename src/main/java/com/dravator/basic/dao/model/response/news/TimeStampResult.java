/*
 * Declares no fields of its own, so only inherited BaseResponse state is flattened to one JSON
 * string for the parcel and rebuilt from it by CREATOR with Gson.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of TimeStampResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class TimeStampResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<TimeStampResult> CREATOR = new Parcelable.Creator<TimeStampResult>() {
        @Override
        public TimeStampResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TimeStampResult.class);
        }

        @Override
        public TimeStampResult[] newArray(int size) {
            // Required by Parcelable.Creator so typed arrays of this class can be built; their
            // entries start null.
            return new TimeStampResult[size];
        }
    };
}
