package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of TownListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class TownListResponse extends BaseResponse {

    /** The streets (towns) to bind to, each with its cottages. */
    private List<RankModilarData> list;

    public List<RankModilarData> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<TownListResponse> CREATOR = new Parcelable.Creator<TownListResponse>() {
        @Override
        public TownListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TownListResponse.class);
        }

        @Override
        public TownListResponse[] newArray(int size) {
            return new TownListResponse[size];
        }
    };
}
