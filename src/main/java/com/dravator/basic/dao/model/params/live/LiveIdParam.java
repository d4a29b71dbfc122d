/*
 * Request parameters with no fields beyond BaseParam; the parcel constructor and writeToParcel
 * only delegate to the superclass, so both sides stay in step with it.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveIdParam.
 */
public class LiveIdParam extends BaseParam {

    public LiveIdParam() {
    }

    public LiveIdParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Public static CREATOR, looked up by Android to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<LiveIdParam> CREATOR = new Parcelable.Creator<LiveIdParam>() {
        @Override
        public LiveIdParam createFromParcel(Parcel source) {
            return new LiveIdParam(source);
        }

        @Override
        public LiveIdParam[] newArray(int size) {
            return new LiveIdParam[size];
        }
    };
}
