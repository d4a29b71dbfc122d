/*
 * Carries a list of NewsPropertiesBean items across processes. writeToParcel turns the whole
 * object into one JSON string and CREATOR parses that string back with Gson, so the pair must stay
 * matched at one string each.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsPropertiesResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsPropertiesResult extends BaseResponse {
    /**
     * No setter exists, so this is filled only when Gson builds the object, and it is null when
     * the JSON lacks it.
     */
    private List<NewsPropertiesBean> list;

    public List<NewsPropertiesBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsPropertiesResult> CREATOR = new Parcelable.Creator<NewsPropertiesResult>() {
        @Override
        public NewsPropertiesResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NewsPropertiesResult.class);
        }

        @Override
        public NewsPropertiesResult[] newArray(int size) {
            return new NewsPropertiesResult[size];
        }
    };
}
