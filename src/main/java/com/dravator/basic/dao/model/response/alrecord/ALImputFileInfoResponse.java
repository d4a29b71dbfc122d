/*
 * Reply of the ALImputFileInfo call, passed between components as a Parcelable whose only content
 * is the object's JSON, written and read back with Gson.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ALImputFileInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ALImputFileInfoResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited BaseResponse fields go into the JSON too, and the static CREATOR does not;
        // createFromParcel reads this one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ALImputFileInfoResponse> CREATOR = new Parcelable.Creator<ALImputFileInfoResponse>() {
        @Override
        public ALImputFileInfoResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ALImputFileInfoResponse.class);
        }

        @Override
        public ALImputFileInfoResponse[] newArray(int size) {
            return new ALImputFileInfoResponse[size];
        }
    };
}
