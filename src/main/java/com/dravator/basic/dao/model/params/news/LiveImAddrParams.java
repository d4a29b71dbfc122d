/*
 * Declares no state; getMap comes unchanged from the base class, and parcelling writes and reads
 * only the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveImAddrParams.
 */
public class LiveImAddrParams extends BaseParam {

    public LiveImAddrParams() {
    }

    public LiveImAddrParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing only the base state here matches the Parcel constructor, which reads only
        // through super(in); the two must change together.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<LiveImAddrParams> CREATOR = new Parcelable.Creator<LiveImAddrParams>() {
        @Override
        public LiveImAddrParams createFromParcel(Parcel source) {
            return new LiveImAddrParams(source);
        }

        @Override
        public LiveImAddrParams[] newArray(int size) {
            return new LiveImAddrParams[size];
        }
    };
}
