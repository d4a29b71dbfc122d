/*
 * Holds a content id and a user id, set through setters and emitted by getMap as "contentId" and
 * "userId". Both are carried over a Parcel after the base-class fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UnsubscribeActivityParams.
 */
public class UnsubscribeActivityParams extends BaseParam {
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
        // Calls the base getMap first, so its work on the shared map happens before these keys are
        // added; the same map instance is returned.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    public UnsubscribeActivityParams() {
    }

    public UnsubscribeActivityParams(Parcel in) {
        super(in);
        // Swapping these two reads would silently exchange the ids, since both are plain strings
        // in the Parcel.
        contentId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userId);
    }

    public static final Parcelable.Creator<UnsubscribeActivityParams> CREATOR = new Parcelable.Creator<UnsubscribeActivityParams>() {
        @Override
        public UnsubscribeActivityParams createFromParcel(Parcel source) {
            return new UnsubscribeActivityParams(source);
        }

        @Override
        public UnsubscribeActivityParams[] newArray(int size) {
            return new UnsubscribeActivityParams[size];
        }
    };
}
