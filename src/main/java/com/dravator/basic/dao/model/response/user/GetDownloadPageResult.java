/*
 * Moves a response with no fields of its own through a Parcel. writeToParcel stores the object as
 * JSON, inherited fields included, and CREATOR parses that JSON back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetDownloadPageResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetDownloadPageResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetDownloadPageResult> CREATOR = new Parcelable.Creator<GetDownloadPageResult>() {
        @Override
        public GetDownloadPageResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GetDownloadPageResult.class);
        }

        @Override
        public GetDownloadPageResult[] newArray(int size) {
            // Returns an array of nulls for the Parcel machinery to fill.
            return new GetDownloadPageResult[size];
        }
    };
}
