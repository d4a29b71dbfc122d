/*
 * Adds no state to BaseParam, so its map and parcel contents are those of the base class. It
 * differs only in the concrete type that CREATOR rebuilds.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RelatedContentParams.
 */
public class RelatedContentParams extends BaseParam {

    public RelatedContentParams() {
    }

    public RelatedContentParams(Parcel in) {
        super(in);
    }

    /**
     * Pure delegation; keep read and write order in step with the Parcel constructor if fields are
     * ever added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RelatedContentParams> CREATOR = new Parcelable.Creator<RelatedContentParams>() {
        @Override
        public RelatedContentParams createFromParcel(Parcel source) {
            return new RelatedContentParams(source);
        }

        @Override
        public RelatedContentParams[] newArray(int size) {
            return new RelatedContentParams[size];
        }
    };
}
