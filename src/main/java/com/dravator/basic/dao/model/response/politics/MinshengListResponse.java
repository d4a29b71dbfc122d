/*
 * Wraps a list of MinshengBean entries and passes it across processes as a single JSON string.
 * CREATOR turns that string back into a new object with Gson, and the list is exposed only through
 * a getter.
 */
package com.dravator.basic.dao.model.response.politics;

import com.dravator.basic.dao.model.response.news.MinshengBean;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MinshengListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MinshengListResponse extends BaseResponse {
    /**
     * getList returns this same list object, so changes through it alter this response; it is null
     * when the JSON has no list.
     */
    private List<MinshengBean> list;

    public List<MinshengBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MinshengListResponse> CREATOR = new Parcelable.Creator<MinshengListResponse>() {
        @Override
        public MinshengListResponse createFromParcel(Parcel source) {
            // Elements come back as MinshengBean objects, not maps, because Gson reads the generic
            // type from the field.
            return new Gson().fromJson(source.readString(), MinshengListResponse.class);
        }

        @Override
        public MinshengListResponse[] newArray(int size) {
            return new MinshengListResponse[size];
        }
    };
}
