/*
 * Holds nothing beyond BaseParam: its Parcel methods delegate to the superclass, and getMap is
 * inherited as is.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of O2OBaseParams.
 */
public class O2OBaseParams extends BaseParam {

    public O2OBaseParams() {
    }

    /**
     * Reads only what writeToParcel wrote, which is the base-class part.
     */
    public O2OBaseParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Needed for Android to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<O2OBaseParams> CREATOR = new Parcelable.Creator<O2OBaseParams>() {
        @Override
        public O2OBaseParams createFromParcel(Parcel source) {
            return new O2OBaseParams(source);
        }

        @Override
        public O2OBaseParams[] newArray(int size) {
            return new O2OBaseParams[size];
        }
    };
}
