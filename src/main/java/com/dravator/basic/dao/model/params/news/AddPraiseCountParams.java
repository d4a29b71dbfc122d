/*
 * Request parameters with nothing beyond BaseParam; the superclass alone decides the request map
 * and parcel contents.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddPraiseCountParams.
 */
public class AddPraiseCountParams extends BaseParam {

    public AddPraiseCountParams() {
    }

    public AddPraiseCountParams(Parcel in) {
        super(in);
    }

    /**
     * Only delegates, so the parcel layout matches the superclass's exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The public static field Android reads to recreate instances and typed arrays of this class.
     */
    public static final Parcelable.Creator<AddPraiseCountParams> CREATOR = new Parcelable.Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel source) {
            return new AddPraiseCountParams(source);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
        }
    };
}
