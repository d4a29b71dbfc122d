/*
 * Adds nothing to BaseParam: its request map and parcel form are the base ones. CREATOR restores
 * the object as this subclass.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SurveyDetailParams.
 */
public class SurveyDetailParams extends BaseParam {

    public SurveyDetailParams() {
    }

    public SurveyDetailParams(Parcel in) {
        super(in);
    }

    /**
     * Only calls the base; any added field must be written here after super and read in the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SurveyDetailParams> CREATOR = new Parcelable.Creator<SurveyDetailParams>() {
        @Override
        public SurveyDetailParams createFromParcel(Parcel source) {
            return new SurveyDetailParams(source);
        }

        @Override
        public SurveyDetailParams[] newArray(int size) {
            return new SurveyDetailParams[size];
        }
    };
}
