/*
 * Adds nothing to the base class's data; it only provides a Parcelable type and creator under its
 * own name for this request.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RTFSearchParams.
 */
public class RTFSearchParams extends BaseParam {

    public RTFSearchParams() {
    }

    /**
     * Any field added here must be read after super(in), in the same order writeToParcel writes
     * it.
     */
    public RTFSearchParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RTFSearchParams> CREATOR = new Parcelable.Creator<RTFSearchParams>() {
        @Override
        public RTFSearchParams createFromParcel(Parcel source) {
            return new RTFSearchParams(source);
        }

        @Override
        public RTFSearchParams[] newArray(int size) {
            return new RTFSearchParams[size];
        }
    };
}
