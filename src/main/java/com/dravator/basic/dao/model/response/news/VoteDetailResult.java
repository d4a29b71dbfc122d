/*
 * Carries a vote page's URL, id, title, publish time and share flag, all read-only, and crosses
 * processes as one JSON string that CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VoteDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VoteDetailResult extends BaseResponse {
    private String url;
    /**
     * An int flag that is 0 when missing; the meaning of other values is left to callers.
     */
    private int isShare;
    private String id;
    private String publishTime;
    private String title;

    public String getUrl() {
        return url;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields from BaseResponse go into the same string too, since Gson serializes superclass
        // fields.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VoteDetailResult> CREATOR = new Parcelable.Creator<VoteDetailResult>() {
        @Override
        public VoteDetailResult createFromParcel(Parcel source) {
            // A new Gson parses the string read above, so fields come back by name, not by
            // position.
            return new Gson().fromJson(source.readString(), VoteDetailResult.class);
        }

        @Override
        public VoteDetailResult[] newArray(int size) {
            return new VoteDetailResult[size];
        }
    };
}
