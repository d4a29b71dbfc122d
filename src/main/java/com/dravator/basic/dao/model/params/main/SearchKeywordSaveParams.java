/*
 * Request parameters carrying one search keyword, given to the constructor or restored from a
 * parcel. getMap adds it to BaseParam's map under "keyword", and the parcel methods carry it after
 * the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Request parameters of SearchKeywordSaveParams.
 */
public class SearchKeywordSaveParams extends BaseParam {

    /** The searched word, saved so the site can count what its readers look for. */
    private String keyword;

    public SearchKeywordSaveParams() {
    }

    /**
     * The only way besides a parcel to set the keyword; the field has no setter, so it stays fixed
     * afterwards.
     */
    public SearchKeywordSaveParams(String keyword) {
        this.keyword = keyword;
    }

    public SearchKeywordSaveParams(Parcel in) {
        super(in);
        keyword = in.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null keyword stays in the map as a null value under "keyword".
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
    }

    public static final Parcelable.Creator<SearchKeywordSaveParams> CREATOR = new Parcelable.Creator<SearchKeywordSaveParams>() {
        @Override
        public SearchKeywordSaveParams createFromParcel(Parcel source) {
            return new SearchKeywordSaveParams(source);
        }

        @Override
        public SearchKeywordSaveParams[] newArray(int size) {
            return new SearchKeywordSaveParams[size];
        }
    };
}
