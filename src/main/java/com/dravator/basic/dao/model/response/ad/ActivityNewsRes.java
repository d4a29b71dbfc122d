/*
 * A response type that declares no fields of its own; it crosses a Parcel as the Gson JSON of what
 * it inherits from BaseResponse.
 */
package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ActivityNewsRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ActivityNewsRes extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ActivityNewsRes> CREATOR = new Parcelable.Creator<ActivityNewsRes>() {
        @Override
        public ActivityNewsRes createFromParcel(Parcel source) {
            // Parses the single string that writeToParcel wrote; a new Gson instance is built on
            // each call, as on the write side.
            return new Gson().fromJson(source.readString(), ActivityNewsRes.class);
        }

        @Override
        public ActivityNewsRes[] newArray(int size) {
            return new ActivityNewsRes[size];
        }
    };
}
