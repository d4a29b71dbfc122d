/*
 * Adds no state to BaseParam: parcelling only delegates to the superclass, and getMap is inherited
 * unchanged.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MyAccountParams.
 */
public class MyAccountParams extends BaseParam {

    public MyAccountParams() {
    }

    /**
     * Reads back just the base-class part that writeToParcel writes.
     */
    public MyAccountParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android uses this static CREATOR to rebuild the type and to build typed arrays of it.
     */
    public static final Parcelable.Creator<MyAccountParams> CREATOR = new Parcelable.Creator<MyAccountParams>() {
        @Override
        public MyAccountParams createFromParcel(Parcel source) {
            return new MyAccountParams(source);
        }

        @Override
        public MyAccountParams[] newArray(int size) {
            return new MyAccountParams[size];
        }
    };
}
