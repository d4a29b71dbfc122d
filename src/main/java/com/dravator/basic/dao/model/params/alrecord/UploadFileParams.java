/*
 * Adds no fields to BaseParam; its request map and parcel data are the parent's, kept under its
 * own type.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UploadFileParams.
 */
public class UploadFileParams extends BaseParam {

    public UploadFileParams() {
    }

    public UploadFileParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Without its own CREATOR, unparceling would build the parent type. A new field must be
     * written and read after the base fields.
     */
    public static final Parcelable.Creator<UploadFileParams> CREATOR = new Parcelable.Creator<UploadFileParams>() {
        @Override
        public UploadFileParams createFromParcel(Parcel source) {
            return new UploadFileParams(source);
        }

        @Override
        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };
}
