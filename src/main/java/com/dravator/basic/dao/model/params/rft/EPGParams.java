/*
 * Declares no fields, so it uses BaseParam's map and parcel format unchanged. CREATOR keeps the
 * concrete type when rebuilding.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of EPGParams.
 */
public class EPGParams extends BaseParam {

    public EPGParams() {
    }

    public EPGParams(Parcel in) {
        super(in);
    }

    /**
     * Only the base state is written, and the Parcel constructor reads back the same values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<EPGParams> CREATOR = new Parcelable.Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel source) {
            return new EPGParams(source);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };
}
