/*
 * Adds no fields to BaseParam: the inherited getMap and the base parcel state make up the whole
 * object. CREATOR rebuilds it with this concrete type.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PracticeDetailsParams.
 */
public class PracticeDetailsParams extends BaseParam {

    public PracticeDetailsParams() {
    }

    public PracticeDetailsParams(Parcel in) {
        super(in);
    }

    /**
     * Only the base state is written; keep this in step with the Parcel constructor if fields are
     * added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<PracticeDetailsParams> CREATOR = new Parcelable.Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel source) {
            return new PracticeDetailsParams(source);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };
}
