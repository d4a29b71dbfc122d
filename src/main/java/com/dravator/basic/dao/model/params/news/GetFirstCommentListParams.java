/*
 * Adds nothing to the base class: no fields, no getMap override, and a parcel layout that is just
 * the base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetFirstCommentListParams.
 */
public class GetFirstCommentListParams extends BaseParam {

    public GetFirstCommentListParams() {
    }

    public GetFirstCommentListParams(Parcel in) {
        super(in);
    }

    /**
     * The override only delegates; any field added to this class must be written here and read
     * back in the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<GetFirstCommentListParams> CREATOR = new Parcelable.Creator<GetFirstCommentListParams>() {
        @Override
        public GetFirstCommentListParams createFromParcel(Parcel source) {
            return new GetFirstCommentListParams(source);
        }

        @Override
        public GetFirstCommentListParams[] newArray(int size) {
            return new GetFirstCommentListParams[size];
        }
    };
}
