/*
 * Holds nothing beyond BaseParam: both Parcel methods only delegate to the superclass, so reading
 * and writing stay symmetric.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SearchLiveTypeParams.
 */
public class SearchLiveTypeParams extends BaseParam {

    public SearchLiveTypeParams() {
    }

    /**
     * Reads just the base-class part that writeToParcel writes.
     */
    public SearchLiveTypeParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Required by Android for unmarshalling; newArray only allocates an empty typed array of the
     * given size.
     */
    public static final Parcelable.Creator<SearchLiveTypeParams> CREATOR = new Parcelable.Creator<SearchLiveTypeParams>() {
        @Override
        public SearchLiveTypeParams createFromParcel(Parcel source) {
            return new SearchLiveTypeParams(source);
        }

        @Override
        public SearchLiveTypeParams[] newArray(int size) {
            return new SearchLiveTypeParams[size];
        }
    };
}
