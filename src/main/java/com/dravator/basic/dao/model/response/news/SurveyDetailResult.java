/*
 * Has no fields of its own, so its JSON holds only inherited BaseResponse state. That state is
 * passed across processes as one string, which CREATOR parses back with Gson.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SurveyDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SurveyDetailResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is built on each call, so nothing is shared between writes.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SurveyDetailResult> CREATOR = new Parcelable.Creator<SurveyDetailResult>() {
        @Override
        public SurveyDetailResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SurveyDetailResult.class);
        }

        @Override
        public SurveyDetailResult[] newArray(int size) {
            return new SurveyDetailResult[size];
        }
    };
}
