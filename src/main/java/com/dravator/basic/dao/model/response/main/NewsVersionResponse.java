/*
 * Holds three int values from the reply and passes through a Parcel as one JSON string that
 * CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsVersionResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsVersionResponse extends BaseResponse {
    /**
     * With no annotations, the JSON keys are the field names exactly, here the single letters l, s
     * and c. Renaming a field changes its key, and a missing key leaves 0.
     */
    private int l;
    private int s;
    private int c;

    public int getL() {
        return l;
    }

    public int getS() {
        return s;
    }

    public int getC() {
        return c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsVersionResponse> CREATOR = new Parcelable.Creator<NewsVersionResponse>() {
        @Override
        public NewsVersionResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NewsVersionResponse.class);
        }

        @Override
        public NewsVersionResponse[] newArray(int size) {
            return new NewsVersionResponse[size];
        }
    };
}
