package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of BindRankModilarParam.
 */
public class BindRankModilarParam extends BaseParam {

    public BindRankModilarParam() {
    }

    public BindRankModilarParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<BindRankModilarParam> CREATOR = new Parcelable.Creator<BindRankModilarParam>() {
        @Override
        public BindRankModilarParam createFromParcel(Parcel source) {
            return new BindRankModilarParam(source);
        }

        @Override
        public BindRankModilarParam[] newArray(int size) {
            return new BindRankModilarParam[size];
        }
    };
}
