/*
 * Request parameters that add no fields of their own, so parcelling and the request map come
 * wholly from BaseParam.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of DoAdvanceParams.
 */
public class DoAdvanceParams extends BaseParam {

    public DoAdvanceParams() {
    }

    /**
     * Reads only what BaseParam wrote, so it must mirror the superclass's writeToParcel exactly.
     */
    public DoAdvanceParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel builds a
     * new instance through the parcel constructor.
     */
    public static final Parcelable.Creator<DoAdvanceParams> CREATOR = new Parcelable.Creator<DoAdvanceParams>() {
        @Override
        public DoAdvanceParams createFromParcel(Parcel source) {
            return new DoAdvanceParams(source);
        }

        @Override
        public DoAdvanceParams[] newArray(int size) {
            return new DoAdvanceParams[size];
        }
    };
}
