/*
 * Declares no fields of its own, so its parcel holds only the inherited BaseResponse fields,
 * serialized into one JSON string by a default Gson.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CommentListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CommentListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CommentListResponse> CREATOR = new Parcelable.Creator<CommentListResponse>() {
        @Override
        public CommentListResponse createFromParcel(Parcel source) {
            // Reads only that one string, keeping the parcel aligned for whatever was written
            // after it.
            return new Gson().fromJson(source.readString(), CommentListResponse.class);
        }

        @Override
        public CommentListResponse[] newArray(int size) {
            return new CommentListResponse[size];
        }
    };
}
