/*
 * A response without its own fields; across a Parcel it goes as the Gson JSON of what BaseResponse
 * holds.
 */
package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SecondFloorRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SecondFloorRes extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string stands for the whole object, and flags play no part.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SecondFloorRes> CREATOR = new Parcelable.Creator<SecondFloorRes>() {
        @Override
        public SecondFloorRes createFromParcel(Parcel source) {
            // Reads back the single string written above; a null string yields a null result from
            // Gson.
            return new Gson().fromJson(source.readString(), SecondFloorRes.class);
        }

        @Override
        public SecondFloorRes[] newArray(int size) {
            return new SecondFloorRes[size];
        }
    };
}
