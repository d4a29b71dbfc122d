/*
 * Has no fields of its own, so each request sends the base map and each parcel holds the base
 * state alone.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveAddPraiseParams.
 */
public class LiveAddPraiseParams extends BaseParam {

    public LiveAddPraiseParams() {
    }

    public LiveAddPraiseParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android requires this static field to rebuild this subclass; it calls the Parcel
     * constructor, which reads only through super(in).
     */
    public static final Parcelable.Creator<LiveAddPraiseParams> CREATOR = new Parcelable.Creator<LiveAddPraiseParams>() {
        @Override
        public LiveAddPraiseParams createFromParcel(Parcel source) {
            return new LiveAddPraiseParams(source);
        }

        @Override
        public LiveAddPraiseParams[] newArray(int size) {
            return new LiveAddPraiseParams[size];
        }
    };
}
