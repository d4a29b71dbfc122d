package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of DrawListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class DrawListResponse extends BaseResponse {

    /** The member's withdrawal types: each one's name and its target. */
    public List<ChoiceTypeBean> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<DrawListResponse> CREATOR = new Parcelable.Creator<DrawListResponse>() {
        @Override
        public DrawListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), DrawListResponse.class);
        }

        @Override
        public DrawListResponse[] newArray(int size) {
            return new DrawListResponse[size];
        }
    };
}
