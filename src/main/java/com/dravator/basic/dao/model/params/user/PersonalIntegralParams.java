/*
 * A field-less request type: getMap is inherited from BaseParam, and both Parcel methods only
 * delegate to it.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PersonalIntegralParams.
 */
public class PersonalIntegralParams extends BaseParam {

    public PersonalIntegralParams() {
    }

    /**
     * super(in) consumes exactly what super.writeToParcel produced, keeping the Parcel aligned.
     */
    public PersonalIntegralParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * createFromParcel feeds the Parcel to the constructor; newArray allocates a typed array of
     * the requested size.
     */
    public static final Parcelable.Creator<PersonalIntegralParams> CREATOR = new Parcelable.Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel source) {
            return new PersonalIntegralParams(source);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };
}
