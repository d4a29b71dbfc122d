/*
 * Adds no fields to BaseParam, so its request map and parcel data are the parent's. Its own parcel
 * code keeps the type across parcels.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddLiveCommentParams.
 */
public class AddLiveCommentParams extends BaseParam {

    public AddLiveCommentParams() {
    }

    public AddLiveCommentParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds through the Parcel constructor, which reads only the base fields. Any new field
     * must be written and read after them.
     */
    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
