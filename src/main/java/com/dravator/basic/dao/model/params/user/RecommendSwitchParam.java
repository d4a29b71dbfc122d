/*
 * Sends a recommendation switch value: the int constructor writes it straight into the inherited
 * map, and parcelling delegates entirely to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RecommendSwitchParam.
 */
public class RecommendSwitchParam extends BaseParam {

    /**
     * Adds no entry of its own.
     */
    public RecommendSwitchParam() {
    }

    /** The personal-recommendation switch: 1 on, 0 off (the channels' openRecommend). */
    public RecommendSwitchParam(int openRecommend) {
        // The implicit super() runs before this put, and the value is stringified, so 1 becomes
        // "1".
        map.put("openRecommend", String.valueOf(openRecommend));
    }

    public RecommendSwitchParam(Parcel in) {
        // Reads just the base-class part, which is all writeToParcel writes.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RecommendSwitchParam> CREATOR = new Parcelable.Creator<RecommendSwitchParam>() {
        @Override
        public RecommendSwitchParam createFromParcel(Parcel source) {
            return new RecommendSwitchParam(source);
        }

        @Override
        public RecommendSwitchParam[] newArray(int size) {
            return new RecommendSwitchParam[size];
        }
    };
}
