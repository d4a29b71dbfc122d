/*
 * Holds one page of punch-the-clock tasks plus a total; both fields go into the parcel JSON, and
 * the list elements come back as PunchTheClockBean because the field's generic type tells Gson
 * what to build.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of PunchTheClockListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PunchTheClockListResponse extends BaseResponse {

    public List<PunchTheClockBean> list;
    public int total;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PunchTheClockListResponse> CREATOR = new Parcelable.Creator<PunchTheClockListResponse>() {
        @Override
        public PunchTheClockListResponse createFromParcel(Parcel source) {
            // A missing list key leaves list null rather than empty, so callers should check it
            // before iterating.
            return new Gson().fromJson(source.readString(), PunchTheClockListResponse.class);
        }

        @Override
        public PunchTheClockListResponse[] newArray(int size) {
            return new PunchTheClockListResponse[size];
        }
    };
}
