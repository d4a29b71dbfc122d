/*
 * Defines no request fields of its own; the map it sends and the data it parcels are those of the
 * base class alone.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetChildCommentListParams.
 */
public class GetChildCommentListParams extends BaseParam {

    public GetChildCommentListParams() {
    }

    /**
     * Reads only through super(in), mirroring writeToParcel, which writes only the base state;
     * both must change together.
     */
    public GetChildCommentListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android requires this static field to unparcel the subclass.
     */
    public static final Parcelable.Creator<GetChildCommentListParams> CREATOR = new Parcelable.Creator<GetChildCommentListParams>() {
        @Override
        public GetChildCommentListParams createFromParcel(Parcel source) {
            return new GetChildCommentListParams(source);
        }

        @Override
        public GetChildCommentListParams[] newArray(int size) {
            return new GetChildCommentListParams[size];
        }
    };
}
