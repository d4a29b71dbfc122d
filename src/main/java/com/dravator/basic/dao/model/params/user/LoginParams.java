/*
 * A field-less subclass of BaseParam: construction, getMap and parcelling all fall through to the
 * superclass.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LoginParams.
 */
public class LoginParams extends BaseParam {

    public LoginParams() {
    }

    public LoginParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base part, which is all the Parcel constructor reads back.
        super.writeToParcel(dest, flags);
    }

    /**
     * newArray just allocates a typed array; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
