/*
 * Wraps a list of CollectionMediaBean entries for passage through a Parcel as one JSON string.
 * CREATOR rebuilds the response, its list and each entry's MediaBean from that string.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CollectionMediaResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CollectionMediaResponse extends BaseResponse {
    /**
     * Null rather than empty when the JSON carries no list key.
     */
    private ArrayList<CollectionMediaBean> list;

    /**
     * Returns the field itself, not a copy, so changes the caller makes show up in this response.
     */
    public ArrayList<CollectionMediaBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CollectionMediaResponse> CREATOR = new Parcelable.Creator<CollectionMediaResponse>() {
        @Override
        public CollectionMediaResponse createFromParcel(Parcel source) {
            // Parses the single string written above; the nested beans come back as new objects.
            return new Gson().fromJson(source.readString(), CollectionMediaResponse.class);
        }

        @Override
        public CollectionMediaResponse[] newArray(int size) {
            return new CollectionMediaResponse[size];
        }
    };
}
