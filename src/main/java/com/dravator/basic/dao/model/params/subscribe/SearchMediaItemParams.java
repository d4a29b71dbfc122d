/*
 * Carries one search keyword, set through setKeyword and exposed only through getMap as the
 * "keyword" entry. The Parcel constructor and writeToParcel carry it after the base-class part.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SearchMediaItemParams.
 */
public class SearchMediaItemParams extends BaseParam {
    /**
     * No getter exists, so getMap and the Parcel are the only ways the value leaves the object;
     * until set it is null.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("keyword", keyword);
        return map;
    }

    public SearchMediaItemParams() {
    }

    public SearchMediaItemParams(Parcel in) {
        super(in);
        // Must be read after super(in) because writeToParcel writes it after the base fields.
        keyword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
    }

    public static final Parcelable.Creator<SearchMediaItemParams> CREATOR = new Parcelable.Creator<SearchMediaItemParams>() {
        @Override
        public SearchMediaItemParams createFromParcel(Parcel source) {
            return new SearchMediaItemParams(source);
        }

        @Override
        public SearchMediaItemParams[] newArray(int size) {
            return new SearchMediaItemParams[size];
        }
    };
}
