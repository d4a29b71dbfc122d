/*
 * Has no fields of its own: getMap is inherited and parcelling writes and reads base state only.
 * CREATOR rebuilds it as this subclass.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SearchNewsParams.
 */
public class SearchNewsParams extends BaseParam {

    public SearchNewsParams() {
    }

    public SearchNewsParams(Parcel in) {
        super(in);
    }

    /**
     * Delegates entirely to BaseParam; new fields would go after the super call and be read back
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SearchNewsParams> CREATOR = new Parcelable.Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel source) {
            return new SearchNewsParams(source);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}
