/*
 * Has no fields beyond BaseParam, so both its map and its Parcel layout come entirely from the
 * superclass.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LoginByCodeParams.
 */
public class LoginByCodeParams extends BaseParam {

    public LoginByCodeParams() {
    }

    /**
     * Reads only the base-class part, mirroring writeToParcel, which writes nothing more.
     */
    public LoginByCodeParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Needed by Android to recreate the type from a Parcel.
     */
    public static final Parcelable.Creator<LoginByCodeParams> CREATOR = new Parcelable.Creator<LoginByCodeParams>() {
        @Override
        public LoginByCodeParams createFromParcel(Parcel source) {
            return new LoginByCodeParams(source);
        }

        @Override
        public LoginByCodeParams[] newArray(int size) {
            return new LoginByCodeParams[size];
        }
    };
}
