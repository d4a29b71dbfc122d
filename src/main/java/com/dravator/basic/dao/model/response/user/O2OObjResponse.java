/*
 * Moves a response that declares no fields through a Parcel. writeToParcel writes one JSON string
 * of the whole object, and CREATOR reads exactly that string back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of O2OObjResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class O2OObjResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused; the JSON form is the same in every case.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<O2OObjResponse> CREATOR = new Parcelable.Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), O2OObjResponse.class);
        }

        @Override
        public O2OObjResponse[] newArray(int size) {
            return new O2OObjResponse[size];
        }
    };
}
