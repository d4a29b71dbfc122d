/*
 * Carries only BaseParam's request data under its own type. The parcel constructor and
 * writeToParcel just pass through to the parent.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetALFileInfoParams.
 */
public class GetALFileInfoParams extends BaseParam {

    public GetALFileInfoParams() {
    }

    public GetALFileInfoParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Its own CREATOR makes unparceling return this class. A new field must be written and read
     * after the base fields.
     */
    public static final Parcelable.Creator<GetALFileInfoParams> CREATOR = new Parcelable.Creator<GetALFileInfoParams>() {
        @Override
        public GetALFileInfoParams createFromParcel(Parcel source) {
            return new GetALFileInfoParams(source);
        }

        @Override
        public GetALFileInfoParams[] newArray(int size) {
            return new GetALFileInfoParams[size];
        }
    };
}
