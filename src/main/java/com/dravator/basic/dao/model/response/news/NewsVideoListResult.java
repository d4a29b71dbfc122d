/*
 * Wraps one page of NewsItemBean entries and sends it across processes as a single JSON string,
 * which CREATOR parses back with Gson into a new instance.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of NewsVideoListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsVideoListResult extends BaseResponse {
    /** One page of videos. */
    private List<NewsItemBean> list;

    /**
     * Returns the field itself, so changes to the list alter this response; it is null when the
     * response had no list.
     */
    public List<NewsItemBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsVideoListResult> CREATOR = new Parcelable.Creator<NewsVideoListResult>() {
        @Override
        public NewsVideoListResult createFromParcel(Parcel source) {
            // Gson uses the field's declared type, so the list comes back holding NewsItemBean
            // elements rather than maps.
            return new Gson().fromJson(source.readString(), NewsVideoListResult.class);
        }

        @Override
        public NewsVideoListResult[] newArray(int size) {
            return new NewsVideoListResult[size];
        }
    };
}
