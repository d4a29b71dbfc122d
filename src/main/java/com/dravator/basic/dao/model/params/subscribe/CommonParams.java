/*
 * Holds no fields beyond the base class, so its Parcel and map contents are only the base class's;
 * it provides its own Parcelable type and creator.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CommonParams.
 */
public class CommonParams extends BaseParam {

    public CommonParams() {
    }

    /**
     * A field added later must be read after this call, in the same order writeToParcel writes it.
     */
    public CommonParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<CommonParams> CREATOR = new Parcelable.Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel source) {
            return new CommonParams(source);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };
}
