/*
 * Carries content, user and media IDs for a collect request. getMap calls super.getMap(), ignores
 * its result, and adds all three IDs to the inherited map. The Parcel constructor reads contentId,
 * userId and mediaId after the base data, in the order writeToParcel writes them. Only contentId
 * has a getter; the other two values are read back only through the map or the Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MediaAddCollectParams.
 */
public class MediaAddCollectParams extends BaseParam {
    private String contentId;
    private String userId;
    private String mediaId;

    public String getContentId() {
        return contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Each key is put even if its ID was never set, in which case the stored value is null.
        map.put("contentId", contentId);
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        return map;
    }

    public MediaAddCollectParams() {
    }

    public MediaAddCollectParams(Parcel in) {
        super(in);
        // The three strings must be read in the written order; one swap on one side would move
        // each ID into the wrong field.
        contentId = in.readString();
        userId = in.readString();
        mediaId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userId);
        dest.writeString(mediaId);
    }

    public static final Parcelable.Creator<MediaAddCollectParams> CREATOR = new Parcelable.Creator<MediaAddCollectParams>() {
        @Override
        public MediaAddCollectParams createFromParcel(Parcel source) {
            return new MediaAddCollectParams(source);
        }

        @Override
        public MediaAddCollectParams[] newArray(int size) {
            return new MediaAddCollectParams[size];
        }
    };
}
