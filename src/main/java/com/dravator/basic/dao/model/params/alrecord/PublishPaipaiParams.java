/*
 * Carries only BaseParam's request data under its own type. The parcel constructor and
 * writeToParcel defer wholly to the parent.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PublishPaipaiParams.
 */
public class PublishPaipaiParams extends BaseParam {

    public PublishPaipaiParams() {
    }

    public PublishPaipaiParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Its own CREATOR makes unparceling return this class rather than its parent. Any added field
     * goes after super's data on both the write and the read side.
     */
    public static final Parcelable.Creator<PublishPaipaiParams> CREATOR = new Parcelable.Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel source) {
            return new PublishPaipaiParams(source);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };
}
