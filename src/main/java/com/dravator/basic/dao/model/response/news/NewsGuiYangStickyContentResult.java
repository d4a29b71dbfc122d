/*
 * Response holding a list of StickNewsGuiYangBean entries, read-only once Gson fills it, and moved
 * through a Parcel as one JSON string.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsGuiYangStickyContentResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsGuiYangStickyContentResult extends BaseResponse {
    /**
     * Null, not empty, when the JSON lacks a list key, because the field has no initializer.
     */
    private List<StickNewsGuiYangBean> list;

    public List<StickNewsGuiYangBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsGuiYangStickyContentResult> CREATOR = new Parcelable.Creator<NewsGuiYangStickyContentResult>() {
        @Override
        public NewsGuiYangStickyContentResult createFromParcel(Parcel source) {
            // The elements are parsed from the same string as new StickNewsGuiYangBean objects.
            return new Gson().fromJson(source.readString(), NewsGuiYangStickyContentResult.class);
        }

        @Override
        public NewsGuiYangStickyContentResult[] newArray(int size) {
            return new NewsGuiYangStickyContentResult[size];
        }
    };
}
