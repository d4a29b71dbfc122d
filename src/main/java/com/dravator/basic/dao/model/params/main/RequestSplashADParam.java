/*
 * Request parameters adding nothing to BaseParam; every constructor and parcel method defers to
 * the superclass.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RequestSplashADParam.
 */
public class RequestSplashADParam extends BaseParam {

    public RequestSplashADParam() {
    }

    /**
     * The parcel holds only base fields, so this reads exactly what writeToParcel wrote.
     */
    public RequestSplashADParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR must be public static for Android to unparcel this type; it builds through the
     * parcel constructor.
     */
    public static final Parcelable.Creator<RequestSplashADParam> CREATOR = new Parcelable.Creator<RequestSplashADParam>() {
        @Override
        public RequestSplashADParam createFromParcel(Parcel source) {
            return new RequestSplashADParam(source);
        }

        @Override
        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };
}
