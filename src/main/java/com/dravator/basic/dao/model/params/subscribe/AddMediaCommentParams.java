/*
 * Defines no fields of its own, so everything it parcels or sends comes from the base class; it
 * provides a separate Parcelable type and creator for this request.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddMediaCommentParams.
 */
public class AddMediaCommentParams extends BaseParam {

    public AddMediaCommentParams() {
    }

    public AddMediaCommentParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android reads this field by name to recreate instances, so it must stay public static final
     * CREATOR.
     */
    public static final Parcelable.Creator<AddMediaCommentParams> CREATOR = new Parcelable.Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel source) {
            return new AddMediaCommentParams(source);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };
}
