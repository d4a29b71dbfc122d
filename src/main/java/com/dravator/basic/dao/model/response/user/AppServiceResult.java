/*
 * Returns a list of ServiceGroupBean through getList; the list has no setter, so it is filled only
 * when JSON is parsed, and its nested beans are written into the same string.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AppServiceResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AppServiceResult extends BaseResponse {
    /**
     * Null when the JSON has no list key, so callers of getList must check it before iterating.
     */
    private List<ServiceGroupBean> list;

    public List<ServiceGroupBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AppServiceResult> CREATOR = new Parcelable.Creator<AppServiceResult>() {
        @Override
        public AppServiceResult createFromParcel(Parcel source) {
            // Parses the single string back into a new instance, list included, using the same
            // Gson defaults as the write.
            return new Gson().fromJson(source.readString(), AppServiceResult.class);
        }

        @Override
        public AppServiceResult[] newArray(int size) {
            return new AppServiceResult[size];
        }
    };
}
