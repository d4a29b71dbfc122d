/*
 * Holds one comment shown in a list: its text, province, author, quoted content title and time. It
 * also keeps a local expand flag that never leaves this process. It crosses the logic service as
 * one JSON string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MediaCommentListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MediaCommentListResponse extends BaseResponse {
    private String content;
    private String province;
    private String userPortrait;
    private String userName;
    private String contentTitle;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isExpand is transient, so Gson leaves it out, and every instance read back from a Parcel
        // starts folded.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaCommentListResponse> CREATOR = new Parcelable.Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel source) {
            // Restores only the JSON fields; the expand state must be set again through setExpand.
            return new Gson().fromJson(source.readString(), MediaCommentListResponse.class);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };

    /** Whether the list shows the comment's quoted title unfolded (set when the row is tapped). */
    private transient boolean isExpand;

    /**
     * False on every freshly parsed instance.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Changes only this object; nothing sends the value on.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
