/*
 * Request parameters naming one content item by id, set and read by the caller. getMap adds it to
 * BaseParam's map under "contentId", and the parcel methods carry it as one string after the base
 * fields.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddCollectParams.
 */
public class AddCollectParams extends BaseParam {
    private String contentId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset contentId stays in the map as a null value.
        map.put("contentId", contentId);
        return map;
    }

    public AddCollectParams() {
    }

    public AddCollectParams(Parcel in) {
        super(in);
        // Read after the base fields, the same place writeToParcel writes it.
        contentId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
    }

    public static final Parcelable.Creator<AddCollectParams> CREATOR = new Parcelable.Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel source) {
            return new AddCollectParams(source);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };
}
