/*
 * Adds nothing to BaseParam, so its request map and parcel data are exactly the base class's. Its
 * own Parcel constructor, writeToParcel and CREATOR make an unparceled instance come back as this
 * type.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsLiveSendGiftParams.
 */
public class NewsLiveSendGiftParams extends BaseParam {

    public NewsLiveSendGiftParams() {
    }

    public NewsLiveSendGiftParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Without its own CREATOR, unparceling would build the parent type; this one reads through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NewsLiveSendGiftParams> CREATOR = new Parcelable.Creator<NewsLiveSendGiftParams>() {
        @Override
        public NewsLiveSendGiftParams createFromParcel(Parcel source) {
            return new NewsLiveSendGiftParams(source);
        }

        @Override
        public NewsLiveSendGiftParams[] newArray(int size) {
            return new NewsLiveSendGiftParams[size];
        }
    };
}
