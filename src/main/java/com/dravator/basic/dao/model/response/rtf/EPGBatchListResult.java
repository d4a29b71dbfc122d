/*
 * Holds a list of EPGBatchResult entries, each itself a response with its own EPGResult. The outer
 * object is parcelled as a single Gson JSON string, and Gson writes the nested results inline
 * rather than through their own writeToParcel.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of EPGBatchListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class EPGBatchListResult extends BaseResponse {
    /**
     * Null, not empty, when the response carries no list key.
     */
    private List<EPGBatchResult> list;

    public List<EPGBatchResult> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<EPGBatchListResult> CREATOR = new Parcelable.Creator<EPGBatchListResult>() {
        @Override
        public EPGBatchListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), EPGBatchListResult.class);
        }

        @Override
        public EPGBatchListResult[] newArray(int size) {
            return new EPGBatchListResult[size];
        }
    };
}
