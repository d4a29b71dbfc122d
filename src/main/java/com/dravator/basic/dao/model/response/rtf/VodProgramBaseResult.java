/*
 * Adds no fields to BaseResponse. Its only job here is to parcel itself as one Gson JSON string
 * and come back through CREATOR as a new object.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VodProgramBaseResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VodProgramBaseResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a single string, so the reader needs no knowledge of field order.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VodProgramBaseResult> CREATOR = new Parcelable.Creator<VodProgramBaseResult>() {
        @Override
        public VodProgramBaseResult createFromParcel(Parcel source) {
            // Fields absent from the string keep their Java defaults after parsing.
            return new Gson().fromJson(source.readString(), VodProgramBaseResult.class);
        }

        @Override
        public VodProgramBaseResult[] newArray(int size) {
            return new VodProgramBaseResult[size];
        }
    };
}
