/*
 * Declares no fields of its own; it exists to move BaseResponse data across the logic service as
 * one JSON string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MNewsCommentListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MNewsCommentListResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises only the inherited fields, since this class adds none.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MNewsCommentListResponse> CREATOR = new Parcelable.Creator<MNewsCommentListResponse>() {
        @Override
        public MNewsCommentListResponse createFromParcel(Parcel source) {
            // Reverses writeToParcel by reading that one string back and parsing it with a new
            // Gson.
            return new Gson().fromJson(source.readString(), MNewsCommentListResponse.class);
        }

        @Override
        public MNewsCommentListResponse[] newArray(int size) {
            return new MNewsCommentListResponse[size];
        }
    };
}
