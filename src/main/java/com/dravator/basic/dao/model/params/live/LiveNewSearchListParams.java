/*
 * Request parameters with no fields of their own: getMap is not overridden, and parcelling only
 * delegates to BaseParam.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveNewSearchListParams.
 */
public class LiveNewSearchListParams extends BaseParam {

    public LiveNewSearchListParams() {
    }

    /**
     * Reads exactly the base fields, matching writeToParcel below.
     */
    public LiveNewSearchListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR is the public static field Android needs to rebuild this Parcelable type.
     */
    public static final Parcelable.Creator<LiveNewSearchListParams> CREATOR = new Parcelable.Creator<LiveNewSearchListParams>() {
        @Override
        public LiveNewSearchListParams createFromParcel(Parcel source) {
            return new LiveNewSearchListParams(source);
        }

        @Override
        public LiveNewSearchListParams[] newArray(int size) {
            return new LiveNewSearchListParams[size];
        }
    };
}
