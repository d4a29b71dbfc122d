/*
 * Declares no fields of its own, so its JSON holds only what CommonResponse and its superclasses
 * declare; it crosses a Parcel as that one string, and CREATOR parses it back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.CommonResponse;
import com.google.gson.Gson;

/**
 * Response of AddCommentResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AddCommentResponse extends CommonResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes superclass fields too, and here they are the whole content.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AddCommentResponse> CREATOR = new Parcelable.Creator<AddCommentResponse>() {
        @Override
        public AddCommentResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AddCommentResponse.class);
        }

        @Override
        public AddCommentResponse[] newArray(int size) {
            return new AddCommentResponse[size];
        }
    };
}
