/*
 * Holds a posted comment's author portrait, name, time and text, read-only after parsing. It
 * crosses the logic service as one JSON string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MediaCommentResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MediaCommentResult extends BaseResponse {
    /**
     * No setters exist, so these fields change only through Gson.
     */
    private String userPortrait;
    private String userName;
    private String createTime;
    private String content;

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises these four fields plus the inherited ones into a single string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaCommentResult> CREATOR = new Parcelable.Creator<MediaCommentResult>() {
        @Override
        public MediaCommentResult createFromParcel(Parcel source) {
            // Parses that string back; a null string from the Parcel yields null, not an empty
            // object.
            return new Gson().fromJson(source.readString(), MediaCommentResult.class);
        }

        @Override
        public MediaCommentResult[] newArray(int size) {
            return new MediaCommentResult[size];
        }
    };
}
