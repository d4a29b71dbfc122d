/*
 * Holds a list of CloudRctBean items parsed from JSON and moves it across processes as one JSON
 * string, so Gson writes and rebuilds the nested beans along with the list.
 */
package com.dravator.basic.dao.model.response.main;

import com.dravator.basic.dao.model.response.news.CloudRctBean;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CloudRctListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CloudRctListResponse extends BaseResponse {
    /**
     * Has no initializer, so it is null, not empty, when the JSON lacks the list key; callers of
     * getList must handle null.
     */
    private List<CloudRctBean> list;

    public List<CloudRctBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CloudRctListResponse> CREATOR = new Parcelable.Creator<CloudRctListResponse>() {
        @Override
        public CloudRctListResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CloudRctListResponse.class);
        }

        @Override
        public CloudRctListResponse[] newArray(int size) {
            return new CloudRctListResponse[size];
        }
    };
}
