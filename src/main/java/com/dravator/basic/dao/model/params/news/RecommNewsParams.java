/*
 * Declares nothing beyond BaseParam: getMap is inherited and the parcel carries only base state.
 * CREATOR keeps the concrete type when the object is rebuilt from a parcel.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RecommNewsParams.
 */
public class RecommNewsParams extends BaseParam {

    public RecommNewsParams() {
    }

    public RecommNewsParams(Parcel in) {
        super(in);
    }

    /**
     * Only delegates to the base; a field added here must be written after super and read in the
     * Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RecommNewsParams> CREATOR = new Parcelable.Creator<RecommNewsParams>() {
        @Override
        public RecommNewsParams createFromParcel(Parcel source) {
            return new RecommNewsParams(source);
        }

        @Override
        public RecommNewsParams[] newArray(int size) {
            return new RecommNewsParams[size];
        }
    };
}
