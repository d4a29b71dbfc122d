/*
 * Holds the run type a response reports as plain text, which can be read but not set.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of RunTypeJsonResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class RunTypeJsonResponse extends BaseResponse {
    private String runType;

    public String getRunType() {
        return runType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string carries the whole object, so a field added later crosses the parcel
        // without changing this method or CREATOR.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<RunTypeJsonResponse> CREATOR = new Parcelable.Creator<RunTypeJsonResponse>() {
        @Override
        public RunTypeJsonResponse createFromParcel(Parcel source) {
            // Reads back the single string writeToParcel wrote; Gson fills runType by field name
            // and leaves it null if the JSON lacks it.
            return new Gson().fromJson(source.readString(), RunTypeJsonResponse.class);
        }

        @Override
        public RunTypeJsonResponse[] newArray(int size) {
            return new RunTypeJsonResponse[size];
        }
    };
}
