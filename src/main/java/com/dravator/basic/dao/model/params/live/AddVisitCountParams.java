/*
 * Carries only BaseParam's request data under its own type. The parcel constructor and
 * writeToParcel defer wholly to the parent.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddVisitCountParams.
 */
public class AddVisitCountParams extends BaseParam {

    public AddVisitCountParams() {
    }

    public AddVisitCountParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Its own CREATOR makes unparceling return this class. Any added field must follow the base
     * data in both directions.
     */
    public static final Parcelable.Creator<AddVisitCountParams> CREATOR = new Parcelable.Creator<AddVisitCountParams>() {
        @Override
        public AddVisitCountParams createFromParcel(Parcel source) {
            return new AddVisitCountParams(source);
        }

        @Override
        public AddVisitCountParams[] newArray(int size) {
            return new AddVisitCountParams[size];
        }
    };
}
