/*
 * Holds a completion state and paging values as public int fields. Its Parcel constructor and
 * writeToParcel delegate only to BaseParam, and getMap is inherited.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PunchTheClockTaskParam.
 */
public class PunchTheClockTaskParam extends BaseParam {

    /** 1 asks for the completed tasks, 0 for the ones still open. */
    public int completeState;
    /**
     * Public and set directly; both default to 0.
     */
    public int pageNum;
    public int pageSize;

    public PunchTheClockTaskParam() {
    }

    public PunchTheClockTaskParam(Parcel in) {
        // Only the base-class part is read, matching what writeToParcel writes.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PunchTheClockTaskParam> CREATOR = new Parcelable.Creator<PunchTheClockTaskParam>() {
        @Override
        public PunchTheClockTaskParam createFromParcel(Parcel source) {
            return new PunchTheClockTaskParam(source);
        }

        @Override
        public PunchTheClockTaskParam[] newArray(int size) {
            return new PunchTheClockTaskParam[size];
        }
    };
}
