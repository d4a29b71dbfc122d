/*
 * Declares no fields of its own, so its JSON and parcel form carry only what it inherits from
 * BaseResponse.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * CommentPraiseBean.
 */
public class CommentPraiseBean extends BaseResponse implements Serializable {

    /**
     * Crosses the logic service as its JSON, like the other responses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CommentPraiseBean> CREATOR = new Parcelable.Creator<CommentPraiseBean>() {
        @Override
        public CommentPraiseBean createFromParcel(Parcel source) {
            // Parses the single string that writeToParcel stored; a Parcel laid out any other way
            // would not parse as this class.
            return new Gson().fromJson(source.readString(), CommentPraiseBean.class);
        }

        @Override
        public CommentPraiseBean[] newArray(int size) {
            // Array creator required by Parcelable; its slots start null.
            return new CommentPraiseBean[size];
        }
    };
}
