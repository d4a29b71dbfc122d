/*
 * Adds no fields of its own: it passes only the base state through a Parcel and, lacking a getMap
 * override, sends whatever the base map holds.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ClassifySearchNewsParam.
 */
public class ClassifySearchNewsParam extends BaseParam {

    public ClassifySearchNewsParam() {
    }

    public ClassifySearchNewsParam(Parcel in) {
        super(in);
    }

    /**
     * Fields added later must be written here after the base state and read back in the same order
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ClassifySearchNewsParam> CREATOR = new Parcelable.Creator<ClassifySearchNewsParam>() {
        @Override
        public ClassifySearchNewsParam createFromParcel(Parcel source) {
            return new ClassifySearchNewsParam(source);
        }

        @Override
        public ClassifySearchNewsParam[] newArray(int size) {
            return new ClassifySearchNewsParam[size];
        }
    };
}
