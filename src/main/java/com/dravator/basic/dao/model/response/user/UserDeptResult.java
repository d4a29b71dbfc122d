/*
 * Adds no fields to what it inherits; writeToParcel and CREATOR exchange one Gson JSON string, the
 * only data this object puts in a parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of UserDeptResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class UserDeptResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UserDeptResult> CREATOR = new Parcelable.Creator<UserDeptResult>() {
        @Override
        public UserDeptResult createFromParcel(Parcel source) {
            // Read order must match write order: one string, then nothing more from this object.
            return new Gson().fromJson(source.readString(), UserDeptResult.class);
        }

        @Override
        public UserDeptResult[] newArray(int size) {
            return new UserDeptResult[size];
        }
    };
}
