/*
 * Holds a content id and a user id, filled by setters and sent as the "contentId" and "userId" map
 * entries. Across a Parcel the two strings follow the base-class part, in the same order on write
 * and read.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SubscribeActivityParams.
 */
public class SubscribeActivityParams extends BaseParam {
    private String contentId;
    private String userId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base class acts on the inherited map first; the two puts then replace any entries
        // already under these keys, and unset fields go in as null values.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    public SubscribeActivityParams() {
    }

    public SubscribeActivityParams(Parcel in) {
        super(in);
        // Read order must mirror writeToParcel: contentId before userId.
        contentId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userId);
    }

    public static final Parcelable.Creator<SubscribeActivityParams> CREATOR = new Parcelable.Creator<SubscribeActivityParams>() {
        @Override
        public SubscribeActivityParams createFromParcel(Parcel source) {
            return new SubscribeActivityParams(source);
        }

        @Override
        public SubscribeActivityParams[] newArray(int size) {
            return new SubscribeActivityParams[size];
        }
    };
}
