/*
 * Declares no fields beyond BaseResponse. It is parcelled as one Gson JSON string and rebuilt from
 * that string by CREATOR.
 */
package com.dravator.basic.dao.model.response.strait;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PostDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PostDetailResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, and only the one string is written, which is all createFromParcel
        // reads.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PostDetailResponse> CREATOR = new Parcelable.Creator<PostDetailResponse>() {
        @Override
        public PostDetailResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PostDetailResponse.class);
        }

        @Override
        public PostDetailResponse[] newArray(int size) {
            return new PostDetailResponse[size];
        }
    };
}
