/*
 * Request parameters with no extra fields; the request map and parcel layout are wholly
 * BaseParam's.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of FirstInstallationParams.
 */
public class FirstInstallationParams extends BaseParam {

    public FirstInstallationParams() {
    }

    /**
     * Reads only the base fields, which is all writeToParcel writes.
     */
    public FirstInstallationParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The public static field Android requires to recreate this type from a parcel or make a typed
     * array of it.
     */
    public static final Parcelable.Creator<FirstInstallationParams> CREATOR = new Parcelable.Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel source) {
            return new FirstInstallationParams(source);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };
}
