/*
 * Field-less response that crosses a Parcel as one Gson JSON string. writeToParcel writes that
 * string and CREATOR parses it back into a new instance, which carries only the fields inherited
 * from BaseResponse.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetArticlesTxtInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetArticlesTxtInfoResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetArticlesTxtInfoResponse> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoResponse>() {
        @Override
        public GetArticlesTxtInfoResponse createFromParcel(Parcel source) {
            // Each call builds its own Gson, and the parsed instance shares no object with the one
            // that was written.
            return new Gson().fromJson(source.readString(), GetArticlesTxtInfoResponse.class);
        }

        @Override
        public GetArticlesTxtInfoResponse[] newArray(int size) {
            return new GetArticlesTxtInfoResponse[size];
        }
    };
}
