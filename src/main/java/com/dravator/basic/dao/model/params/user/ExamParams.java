/*
 * Declares no fields of its own: its Parcel methods only delegate to BaseParam, and it keeps
 * BaseParam's getMap unchanged.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ExamParams.
 */
public class ExamParams extends BaseParam {

    public ExamParams() {
    }

    public ExamParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The static CREATOR lets Android rebuild this type from a Parcel by calling the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ExamParams> CREATOR = new Parcelable.Creator<ExamParams>() {
        @Override
        public ExamParams createFromParcel(Parcel source) {
            return new ExamParams(source);
        }

        @Override
        public ExamParams[] newArray(int size) {
            return new ExamParams[size];
        }
    };
}
