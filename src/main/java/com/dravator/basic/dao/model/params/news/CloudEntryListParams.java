/*
 * Has no fields beyond the base class, so its map is the base one and its parcel holds only the
 * base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CloudEntryListParams.
 */
public class CloudEntryListParams extends BaseParam {

    public CloudEntryListParams() {
    }

    public CloudEntryListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android needs this static field to rebuild this exact subclass from a Parcel; without it the
     * object cannot be unparcelled as this type.
     */
    public static final Parcelable.Creator<CloudEntryListParams> CREATOR = new Parcelable.Creator<CloudEntryListParams>() {
        @Override
        public CloudEntryListParams createFromParcel(Parcel source) {
            return new CloudEntryListParams(source);
        }

        @Override
        public CloudEntryListParams[] newArray(int size) {
            return new CloudEntryListParams[size];
        }
    };
}
