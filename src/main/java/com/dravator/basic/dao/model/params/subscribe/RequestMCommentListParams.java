/*
 * Adds no fields of its own, so its map and its Parcel layout are exactly those of BaseParam; it
 * exists as a distinct Parcelable type with its own CREATOR.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RequestMCommentListParams.
 */
public class RequestMCommentListParams extends BaseParam {

    public RequestMCommentListParams() {
    }

    public RequestMCommentListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the constructor above.
     */
    public static final Parcelable.Creator<RequestMCommentListParams> CREATOR = new Parcelable.Creator<RequestMCommentListParams>() {
        @Override
        public RequestMCommentListParams createFromParcel(Parcel source) {
            return new RequestMCommentListParams(source);
        }

        @Override
        public RequestMCommentListParams[] newArray(int size) {
            return new RequestMCommentListParams[size];
        }
    };
}
