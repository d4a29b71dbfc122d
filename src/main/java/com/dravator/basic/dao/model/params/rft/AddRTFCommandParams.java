/*
 * Adds no fields, so the request map and parcel contents are those of BaseParam. CREATOR makes
 * unparcelling return this subclass.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddRTFCommandParams.
 */
public class AddRTFCommandParams extends BaseParam {

    public AddRTFCommandParams() {
    }

    public AddRTFCommandParams(Parcel in) {
        super(in);
    }

    /**
     * Writes only base state, matching super(in) in the Parcel constructor; added fields must
     * follow the super call in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<AddRTFCommandParams> CREATOR = new Parcelable.Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel source) {
            return new AddRTFCommandParams(source);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };
}
