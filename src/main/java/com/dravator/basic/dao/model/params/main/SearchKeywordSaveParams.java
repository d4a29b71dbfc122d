package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SearchKeywordSaveParams.
 */
public class SearchKeywordSaveParams extends BaseParam {

    public SearchKeywordSaveParams() {
    }

    public SearchKeywordSaveParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
