/*
 * Wraps a list of subscribable accounts and crosses the logic service as one JSON string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SubscribeRecommendListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SubscribeRecommendListResult extends BaseResponse {
    /**
     * Null when the JSON lacks the key; the getter hands out the live list.
     */
    private List<SubscribeBean> list;

    public List<SubscribeBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each SubscribeBean is written as a nested JSON object in the same string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SubscribeRecommendListResult> CREATOR = new Parcelable.Creator<SubscribeRecommendListResult>() {
        @Override
        public SubscribeRecommendListResult createFromParcel(Parcel source) {
            // The declared generic type lets Gson rebuild the elements as SubscribeBean objects.
            return new Gson().fromJson(source.readString(), SubscribeRecommendListResult.class);
        }

        @Override
        public SubscribeRecommendListResult[] newArray(int size) {
            return new SubscribeRecommendListResult[size];
        }
    };
}
