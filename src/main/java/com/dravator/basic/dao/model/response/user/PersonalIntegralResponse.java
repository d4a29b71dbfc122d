/*
 * Sends a response with no fields of its own across a Parcel. The whole object, including whatever
 * BaseResponse holds, travels as JSON and is rebuilt by CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PersonalIntegralResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PersonalIntegralResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes superclass fields, so the inherited state is written here too.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PersonalIntegralResponse> CREATOR = new Parcelable.Creator<PersonalIntegralResponse>() {
        @Override
        public PersonalIntegralResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PersonalIntegralResponse.class);
        }

        @Override
        public PersonalIntegralResponse[] newArray(int size) {
            return new PersonalIntegralResponse[size];
        }
    };
}
