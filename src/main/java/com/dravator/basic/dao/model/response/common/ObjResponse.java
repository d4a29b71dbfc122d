/*
 * Reply whose payload is one boolean, obj, which stays false unless the JSON sets it. It crosses
 * components as a Parcelable holding its Gson JSON.
 */
package com.dravator.basic.dao.model.response.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ObjResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ObjResponse extends BaseResponse {
    private boolean obj;

    public boolean isObj() {
        return obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The one string written here is the one createFromParcel parses; BaseResponse fields ride
        // along in it.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ObjResponse> CREATOR = new Parcelable.Creator<ObjResponse>() {
        @Override
        public ObjResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ObjResponse.class);
        }

        @Override
        public ObjResponse[] newArray(int size) {
            return new ObjResponse[size];
        }
    };
}
