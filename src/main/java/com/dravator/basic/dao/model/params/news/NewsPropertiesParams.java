/*
 * Holds one contentIds string for a news properties request. getMap puts it into the inherited
 * parameter map, and the parcel methods carry it right after the base class state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsPropertiesParams.
 */
public class NewsPropertiesParams extends BaseParam {
    private String contentIds;

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base getMap first; contentIds is then stored under its own key with no null
        // check, so an unset value maps to null.
        super.getMap();
        map.put("contentIds", contentIds);
        return map;
    }

    public NewsPropertiesParams() {
    }

    public NewsPropertiesParams(Parcel in) {
        super(in);
        // Must stay the first value read after super(in), mirroring writeToParcel, or the string
        // is taken from the wrong position.
        contentIds = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentIds);
    }

    public static final Parcelable.Creator<NewsPropertiesParams> CREATOR = new Parcelable.Creator<NewsPropertiesParams>() {
        @Override
        public NewsPropertiesParams createFromParcel(Parcel source) {
            return new NewsPropertiesParams(source);
        }

        @Override
        public NewsPropertiesParams[] newArray(int size) {
            return new NewsPropertiesParams[size];
        }
    };
}
