/*
 * Passes a response declaring no fields through a Parcel. The JSON text of the whole object is the
 * only thing written, and the only thing CREATOR reads back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LesseeIsGroupResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LesseeIsGroupResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android finds this creator by the public static final name CREATOR, so it must keep that
     * name.
     */
    public static final Parcelable.Creator<LesseeIsGroupResponse> CREATOR = new Parcelable.Creator<LesseeIsGroupResponse>() {
        @Override
        public LesseeIsGroupResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LesseeIsGroupResponse.class);
        }

        @Override
        public LesseeIsGroupResponse[] newArray(int size) {
            return new LesseeIsGroupResponse[size];
        }
    };
}
