/*
 * Wraps a list of CollectionBean entries. The list and the inherited fields go through a Parcel
 * together as one JSON string, which CREATOR turns back into a new response.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CollectionResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CollectionResponse extends BaseResponse {
    /**
     * Stays null when the JSON has no list key, so callers check it before iterating.
     */
    private ArrayList<CollectionBean> list;

    /**
     * Hands out the stored list itself, so edits by the caller change this response.
     */
    public ArrayList<CollectionBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CollectionResponse> CREATOR = new Parcelable.Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CollectionResponse.class);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };
}
