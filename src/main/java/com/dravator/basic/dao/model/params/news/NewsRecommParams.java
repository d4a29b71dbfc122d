/*
 * Adds no fields to BaseParam, so the request map is inherited unchanged and the parcel holds only
 * base state; CREATOR makes unparcelling yield this subclass rather than the base type.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsRecommParams.
 */
public class NewsRecommParams extends BaseParam {

    public NewsRecommParams() {
    }

    public NewsRecommParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; each call
     * returns a new object.
     */
    public static final Parcelable.Creator<NewsRecommParams> CREATOR = new Parcelable.Creator<NewsRecommParams>() {
        @Override
        public NewsRecommParams createFromParcel(Parcel source) {
            return new NewsRecommParams(source);
        }

        @Override
        public NewsRecommParams[] newArray(int size) {
            return new NewsRecommParams[size];
        }
    };
}
