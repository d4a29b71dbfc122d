/*
 * Has no fields of its own; parcelling writes the JSON of whatever BaseResponse holds, and CREATOR
 * parses it into a new DoAdvanceResult.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of DoAdvanceResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class DoAdvanceResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<DoAdvanceResult> CREATOR = new Parcelable.Creator<DoAdvanceResult>() {
        @Override
        public DoAdvanceResult createFromParcel(Parcel source) {
            // Reads one string and parses it, so it has to stay matched to the one writeString
            // call in writeToParcel.
            return new Gson().fromJson(source.readString(), DoAdvanceResult.class);
        }

        @Override
        public DoAdvanceResult[] newArray(int size) {
            return new DoAdvanceResult[size];
        }
    };
}
