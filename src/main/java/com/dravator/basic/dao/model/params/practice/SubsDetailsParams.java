/*
 * Declares nothing of its own, so its map and parcel form come wholly from BaseParam. CREATOR
 * restores it as this subclass.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SubsDetailsParams.
 */
public class SubsDetailsParams extends BaseParam {

    public SubsDetailsParams() {
    }

    public SubsDetailsParams(Parcel in) {
        super(in);
    }

    /**
     * Delegates to the base; new fields belong after the super call and must be read in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SubsDetailsParams> CREATOR = new Parcelable.Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel source) {
            return new SubsDetailsParams(source);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };
}
