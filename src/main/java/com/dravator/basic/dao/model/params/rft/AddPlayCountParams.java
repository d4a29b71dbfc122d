/*
 * Carries no state beyond BaseParam: getMap is inherited, and the parcel holds base values only.
 * CREATOR recreates this subclass from a parcel.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddPlayCountParams.
 */
public class AddPlayCountParams extends BaseParam {

    public AddPlayCountParams() {
    }

    public AddPlayCountParams(Parcel in) {
        super(in);
    }

    /**
     * Pure delegation; the Parcel constructor reads back exactly what the base class writes here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<AddPlayCountParams> CREATOR = new Parcelable.Creator<AddPlayCountParams>() {
        @Override
        public AddPlayCountParams createFromParcel(Parcel source) {
            return new AddPlayCountParams(source);
        }

        @Override
        public AddPlayCountParams[] newArray(int size) {
            return new AddPlayCountParams[size];
        }
    };
}
