/*
 * Request parameters with no fields of their own; parcelling and the request map are inherited
 * from BaseParam unchanged.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ServiceParams.
 */
public class ServiceParams extends BaseParam {

    public ServiceParams() {
    }

    /**
     * Mirrors writeToParcel, which writes only the base fields.
     */
    public ServiceParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android's Parcelable lookup uses this field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ServiceParams> CREATOR = new Parcelable.Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel source) {
            return new ServiceParams(source);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };
}
