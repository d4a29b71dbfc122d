package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PrizeListParam.
 */
public class PrizeListParam extends BaseParam {

    public PrizeListParam() {
    }

    public PrizeListParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel source) {
            return new PrizeListParam(source);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };
}
