/*
 * Declares no fields of its own; its parcel form is one Gson JSON string of the object, and
 * CREATOR turns that string back into a new instance.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ServiceNoChildResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ServiceNoChildResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ServiceNoChildResult> CREATOR = new Parcelable.Creator<ServiceNoChildResult>() {
        @Override
        public ServiceNoChildResult createFromParcel(Parcel source) {
            // Must read exactly the one string writeToParcel wrote, or later reads from the same
            // parcel would shift.
            return new Gson().fromJson(source.readString(), ServiceNoChildResult.class);
        }

        @Override
        public ServiceNoChildResult[] newArray(int size) {
            return new ServiceNoChildResult[size];
        }
    };
}
