/*
 * Request parameters carrying only BaseParam's state; this class adds nothing to the request map
 * or the parcel.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LivePraiseCountParams.
 */
public class LivePraiseCountParams extends BaseParam {

    public LivePraiseCountParams() {
    }

    public LivePraiseCountParams(Parcel in) {
        super(in);
    }

    /**
     * Delegates entirely, so the parcel layout is the superclass's layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android reads this public static field to recreate instances; newArray just allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<LivePraiseCountParams> CREATOR = new Parcelable.Creator<LivePraiseCountParams>() {
        @Override
        public LivePraiseCountParams createFromParcel(Parcel source) {
            return new LivePraiseCountParams(source);
        }

        @Override
        public LivePraiseCountParams[] newArray(int size) {
            return new LivePraiseCountParams[size];
        }
    };
}
