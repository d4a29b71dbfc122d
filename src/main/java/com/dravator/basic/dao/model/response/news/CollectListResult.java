/*
 * Response that declares no fields of its own, so its JSON carries only the fields inherited from
 * BaseResponse; writeToParcel and CREATOR together move the object through a Parcel as one Gson
 * JSON string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CollectListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CollectListResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, so createFromParcel must read exactly one string from the
        // same position; flags is ignored.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CollectListResult> CREATOR = new Parcelable.Creator<CollectListResult>() {
        @Override
        public CollectListResult createFromParcel(Parcel source) {
            // Builds a fresh Gson on each call; a null string read back yields a null result
            // rather than an empty object.
            return new Gson().fromJson(source.readString(), CollectListResult.class);
        }

        @Override
        public CollectListResult[] newArray(int size) {
            return new CollectListResult[size];
        }
    };
}
