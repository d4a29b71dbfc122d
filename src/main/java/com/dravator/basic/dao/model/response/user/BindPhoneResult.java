/*
 * Holds a UserInfoBean and a string us, both read-only through getters and set only when JSON is
 * parsed.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of BindPhoneResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class BindPhoneResult extends BaseResponse {
    /**
     * A nested bean, so Gson writes UserInfoBean's own fields into this object's single JSON
     * string and rebuilds them on reading.
     */
    private UserInfoBean userInfo;
    /**
     * Null when its key is missing from the JSON.
     */
    private String us;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getUs() {
        return us;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<BindPhoneResult> CREATOR = new Parcelable.Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel source) {
            // Must read exactly the one string written above, with the same Gson defaults, for the
            // nested bean to come back intact.
            return new Gson().fromJson(source.readString(), BindPhoneResult.class);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };
}
