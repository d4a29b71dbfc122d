/*
 * Field-less response whose only behavior is the Parcel round trip: the object goes out as one
 * Gson JSON string and comes back as a new instance parsed from it, so only the fields Gson can
 * see survive.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of EntryListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class EntryListResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<EntryListResult> CREATOR = new Parcelable.Creator<EntryListResult>() {
        @Override
        public EntryListResult createFromParcel(Parcel source) {
            // Expects the single string that writeToParcel wrote; nothing else may be read from
            // the parcel before it.
            return new Gson().fromJson(source.readString(), EntryListResult.class);
        }

        @Override
        public EntryListResult[] newArray(int size) {
            return new EntryListResult[size];
        }
    };
}
