/*
 * Field-less response that is both Serializable and a BaseResponse. Apart from the inherited
 * fields it carries nothing, and its Parcel form is one Gson JSON string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * NewsCollectBean.
 */
public class NewsCollectBean extends BaseResponse implements Serializable {

    /**
     * Crosses the logic service as its JSON, like the other responses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsCollectBean> CREATOR = new Parcelable.Creator<NewsCollectBean>() {
        @Override
        public NewsCollectBean createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote and builds a new instance; a
            // null string gives a null result.
            return new Gson().fromJson(source.readString(), NewsCollectBean.class);
        }

        @Override
        public NewsCollectBean[] newArray(int size) {
            return new NewsCollectBean[size];
        }
    };
}
