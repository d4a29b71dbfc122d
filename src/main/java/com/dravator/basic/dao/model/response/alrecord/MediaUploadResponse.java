/*
 * Reply of a media upload, sent between components as a Parcelable. The object travels as one Gson
 * JSON string and comes back as a new instance.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MediaUploadResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MediaUploadResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Includes the inherited BaseResponse fields; the static CREATOR is skipped by Gson.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaUploadResponse> CREATOR = new Parcelable.Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MediaUploadResponse.class);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };
}
