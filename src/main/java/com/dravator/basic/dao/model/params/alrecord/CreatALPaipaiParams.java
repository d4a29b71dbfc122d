/*
 * Carries only BaseParam's request data under its own type. The parcel constructor and
 * writeToParcel defer wholly to the parent.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CreatALPaipaiParams.
 */
public class CreatALPaipaiParams extends BaseParam {

    public CreatALPaipaiParams() {
    }

    public CreatALPaipaiParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Its own CREATOR makes unparceling return this class rather than its parent. Any field added
     * here must be written and read after super's fields.
     */
    public static final Parcelable.Creator<CreatALPaipaiParams> CREATOR = new Parcelable.Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel source) {
            return new CreatALPaipaiParams(source);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
}
