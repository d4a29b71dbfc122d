/*
 * Adds no fields to BaseResponse, so its Parcel form is the JSON of the inherited fields alone,
 * and the reader rebuilds a DoAdvanceNewResult from it.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of DoAdvanceNewResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class DoAdvanceNewResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is made on each call; the single string written here is all that
        // createFromParcel reads back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<DoAdvanceNewResult> CREATOR = new Parcelable.Creator<DoAdvanceNewResult>() {
        @Override
        public DoAdvanceNewResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), DoAdvanceNewResult.class);
        }

        @Override
        public DoAdvanceNewResult[] newArray(int size) {
            return new DoAdvanceNewResult[size];
        }
    };
}
