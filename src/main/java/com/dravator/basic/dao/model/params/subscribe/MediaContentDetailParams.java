/*
 * Carries two identifiers, contentId and cId, for a content detail request. getMap adds both as
 * separate keys after an ignored super.getMap() call. The Parcel constructor reads them after the
 * base data in the order writeToParcel writes them. Setters are the only accessors.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MediaContentDetailParams.
 */
public class MediaContentDetailParams extends BaseParam {
    private String contentId;
    private String cId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // "cId" and "contentId" are distinct keys, and both are sent even when one is null.
        map.put("cId", cId);
        return map;
    }

    public MediaContentDetailParams() {
    }

    public MediaContentDetailParams(Parcel in) {
        super(in);
        // contentId is read before cId because it is written first; swapping only one side would
        // exchange the two values.
        contentId = in.readString();
        cId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(cId);
    }

    public static final Parcelable.Creator<MediaContentDetailParams> CREATOR = new Parcelable.Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel source) {
            return new MediaContentDetailParams(source);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
