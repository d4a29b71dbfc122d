/*
 * Carries a media ID and a user ID for a follow request. Both fields are public, so they can be
 * set directly or through the setters, and getMap and the Parcel code use the fields either way.
 * getMap adds both to the inherited map after an ignored super.getMap() call. The Parcel
 * constructor reads mediaId and then userId after the base data, matching writeToParcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of FollowMediaParams.
 */
public class FollowMediaParams extends BaseParam {
    public String mediaId;
    public String userId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset ID becomes a null value under its key, not a missing key.
        map.put("mediaId", mediaId);
        map.put("userId", userId);
        return map;
    }

    public FollowMediaParams() {
    }

    public FollowMediaParams(Parcel in) {
        super(in);
        // mediaId is read first because it is written first; changing only one side would swap the
        // two IDs.
        mediaId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(userId);
    }

    public static final Parcelable.Creator<FollowMediaParams> CREATOR = new Parcelable.Creator<FollowMediaParams>() {
        @Override
        public FollowMediaParams createFromParcel(Parcel source) {
            return new FollowMediaParams(source);
        }

        @Override
        public FollowMediaParams[] newArray(int size) {
            return new FollowMediaParams[size];
        }
    };
}
