/*
 * Declares no fields, so both its request map and its parcel contents come wholly from the base
 * class.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetAudioListParams.
 */
public class GetAudioListParams extends BaseParam {

    public GetAudioListParams() {
    }

    public GetAudioListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Unparcelling goes through the Parcel constructor, which only calls the base constructor, so
     * each rebuilt object holds the base state alone.
     */
    public static final Parcelable.Creator<GetAudioListParams> CREATOR = new Parcelable.Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel source) {
            return new GetAudioListParams(source);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
}
