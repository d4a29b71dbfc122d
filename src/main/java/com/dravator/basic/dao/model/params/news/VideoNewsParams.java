/*
 * Carries nothing beyond BaseParam: the map comes from the base class, and the parcel holds base
 * state only. CREATOR keeps the concrete type on unparcelling.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of VideoNewsParams.
 */
public class VideoNewsParams extends BaseParam {

    public VideoNewsParams() {
    }

    public VideoNewsParams(Parcel in) {
        super(in);
    }

    /**
     * Pure delegation; read and write order must stay aligned with the Parcel constructor if
     * fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<VideoNewsParams> CREATOR = new Parcelable.Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel source) {
            return new VideoNewsParams(source);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
}
