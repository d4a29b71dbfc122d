/*
 * Pairs an id with the EPGResult for that id. It is parcelled as one JSON string; inside an
 * EPGBatchListResult it is written as part of the outer JSON instead.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of EPGBatchResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class EPGBatchResult extends BaseResponse {
    private String id;
    /**
     * Despite its name this is one EPGResult object, whose own list holds the EPGBean entries;
     * null if the JSON lacked it.
     */
    private EPGResult list;

    public String getId() {
        return id;
    }

    public EPGResult getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<EPGBatchResult> CREATOR = new Parcelable.Creator<EPGBatchResult>() {
        @Override
        public EPGBatchResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), EPGBatchResult.class);
        }

        @Override
        public EPGBatchResult[] newArray(int size) {
            return new EPGBatchResult[size];
        }
    };
}
