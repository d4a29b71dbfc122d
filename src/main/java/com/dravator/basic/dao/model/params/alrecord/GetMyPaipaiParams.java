/*
 * Adds nothing to BaseParam, so its map and parcel data are the parent's. The class keeps its own
 * type across parcels.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetMyPaipaiParams.
 */
public class GetMyPaipaiParams extends BaseParam {

    public GetMyPaipaiParams() {
    }

    public GetMyPaipaiParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds through the Parcel constructor, which reads only BaseParam's fields. Any new field
     * must follow the base data on both the write and the read side.
     */
    public static final Parcelable.Creator<GetMyPaipaiParams> CREATOR = new Parcelable.Creator<GetMyPaipaiParams>() {
        @Override
        public GetMyPaipaiParams createFromParcel(Parcel source) {
            return new GetMyPaipaiParams(source);
        }

        @Override
        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };
}
