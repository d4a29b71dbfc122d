/*
 * Request parameters that only reuse BaseParam's fields, map and parcel layout.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddCommentParams.
 */
public class AddCommentParams extends BaseParam {

    public AddCommentParams() {
    }

    /**
     * Reads just the base fields, matching writeToParcel.
     */
    public AddCommentParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Public static CREATOR as Android requires; createFromParcel calls the parcel constructor,
     * and newArray makes an array of nulls.
     */
    public static final Parcelable.Creator<AddCommentParams> CREATOR = new Parcelable.Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel source) {
            return new AddCommentParams(source);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };
}
