/*
 * One page of the user's burst reports together with pageNum and pages. It crosses components as a
 * Parcelable that holds the object's JSON, which Gson writes and then parses back.
 */
package com.dravator.basic.dao.model.response.burst;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MyBurstResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MyBurstResult extends BaseResponse {
    private int pageNum;
    private List<BurstBean> list;
    private int pages;

    public int getPageNum() {
        return pageNum;
    }

    public List<BurstBean> getList() {
        // Returns the stored list itself; it is null when the JSON had no list, so check it before
        // iterating.
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list, the paging ints and the BaseResponse fields all go into this one JSON string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MyBurstResult> CREATOR = new Parcelable.Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MyBurstResult.class);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };
}
