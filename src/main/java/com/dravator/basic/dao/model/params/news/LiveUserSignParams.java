/*
 * Carries only base class state: it overrides no getMap and its parcel layout is the base layout.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveUserSignParams.
 */
public class LiveUserSignParams extends BaseParam {

    public LiveUserSignParams() {
    }

    public LiveUserSignParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray returns a null-filled
     * array of the requested size.
     */
    public static final Parcelable.Creator<LiveUserSignParams> CREATOR = new Parcelable.Creator<LiveUserSignParams>() {
        @Override
        public LiveUserSignParams createFromParcel(Parcel source) {
            return new LiveUserSignParams(source);
        }

        @Override
        public LiveUserSignParams[] newArray(int size) {
            return new LiveUserSignParams[size];
        }
    };
}
