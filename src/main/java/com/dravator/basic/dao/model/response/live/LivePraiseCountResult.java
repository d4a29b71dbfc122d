/*
 * Adds no fields; its Parcel form is one JSON string of the inherited BaseResponse data, parsed
 * back into a new LivePraiseCountResult on the reading side.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LivePraiseCountResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LivePraiseCountResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one string, so this class has no field-by-field write order to
        // keep in step with a reader.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LivePraiseCountResult> CREATOR = new Parcelable.Creator<LivePraiseCountResult>() {
        @Override
        public LivePraiseCountResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LivePraiseCountResult.class);
        }

        @Override
        public LivePraiseCountResult[] newArray(int size) {
            return new LivePraiseCountResult[size];
        }
    };
}
