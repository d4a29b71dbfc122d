/*
 * Adds no request fields to BaseParam. It only declares its own parcel constructor, writeToParcel
 * and CREATOR, so that unparceling gives back a BaseListParam. A subclass that adds fields must
 * write them after super's fields and read them in that same order.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of BaseListParam.
 */
public class BaseListParam extends BaseParam {

    public BaseListParam() {
    }

    public BaseListParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds the object through the Parcel constructor, which reads only BaseParam's data.
     */
    public static final Parcelable.Creator<BaseListParam> CREATOR = new Parcelable.Creator<BaseListParam>() {
        @Override
        public BaseListParam createFromParcel(Parcel source) {
            return new BaseListParam(source);
        }

        @Override
        public BaseListParam[] newArray(int size) {
            return new BaseListParam[size];
        }
    };
}
