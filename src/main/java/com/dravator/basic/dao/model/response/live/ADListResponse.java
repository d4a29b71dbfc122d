/*
 * Declares no fields of its own, so the JSON that writeToParcel produces holds only inherited
 * fields, and createFromParcel rebuilds exactly this class from that string.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ADListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ADListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson walks the runtime class and its superclasses, so inherited fields are written; the
        // reader must take this single string and nothing else.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ADListResponse> CREATOR = new Parcelable.Creator<ADListResponse>() {
        @Override
        public ADListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ADListResponse.class);
        }

        @Override
        public ADListResponse[] newArray(int size) {
            return new ADListResponse[size];
        }
    };
}
