package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ADDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ADDetailResponse extends BaseResponse {
    /** The advert's title and its text (HTML), as the advert's detail file gives them. */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ADDetailResponse> CREATOR = new Parcelable.Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ADDetailResponse.class);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };
}
