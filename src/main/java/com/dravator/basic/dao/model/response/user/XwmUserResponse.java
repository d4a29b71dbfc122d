/*
 * Adds no fields; the object crosses as one string of Gson JSON, written by writeToParcel and
 * turned back into a new object by CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of XwmUserResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class XwmUserResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<XwmUserResponse> CREATOR = new Parcelable.Creator<XwmUserResponse>() {
        @Override
        public XwmUserResponse createFromParcel(Parcel source) {
            // Reads only the one string written above, keeping reads and writes in step.
            return new Gson().fromJson(source.readString(), XwmUserResponse.class);
        }

        @Override
        public XwmUserResponse[] newArray(int size) {
            return new XwmUserResponse[size];
        }
    };
}
