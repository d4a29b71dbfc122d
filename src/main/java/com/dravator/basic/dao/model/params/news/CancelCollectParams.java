/*
 * Sends one string of content ids in getMap under "contentIds" and keeps it through a Parcel after
 * the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CancelCollectParams.
 */
public class CancelCollectParams extends BaseParam {
    private String contentIds;

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The string goes in as given, with no splitting or checks; a null value is stored when it
        // was never set.
        map.put("contentIds", contentIds);
        return map;
    }

    public CancelCollectParams() {
    }

    public CancelCollectParams(Parcel in) {
        super(in);
        // Reads after super(in) so the base state, written first by writeToParcel, is consumed
        // before contentIds.
        contentIds = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentIds);
    }

    public static final Parcelable.Creator<CancelCollectParams> CREATOR = new Parcelable.Creator<CancelCollectParams>() {
        @Override
        public CancelCollectParams createFromParcel(Parcel source) {
            return new CancelCollectParams(source);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };
}
