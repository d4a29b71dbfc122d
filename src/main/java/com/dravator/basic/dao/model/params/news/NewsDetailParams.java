/*
 * Builds the parameters for a news detail request: an id and a numeric content type set by the
 * caller, plus a JSON flag and an optional path. getMap flattens them into the inherited string
 * map, and the Parcel constructor and writeToParcel carry them across Android parcels. Both parcel
 * paths handle the base class state first, then the four fields in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsDetailParams.
 */
public class NewsDetailParams extends BaseParam {
    private int contentType;
    private boolean requestJson;
    private String jsonPath;
    private String id;

    public int getContentType() {
        return contentType;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value returned by super.getMap() is discarded; the keys below are added to the
        // inherited map field, and that field is what this method returns.
        super.getMap();
        // contentType becomes its decimal text, so setContentType(3) gives "3"; requestJson is
        // written as "true" or "false".
        map.put("contentType", String.valueOf(contentType));
        map.put("requestJson", String.valueOf(requestJson));
        // jsonPath is added only when non-null, so the key is absent rather than null; id has no
        // such check and is put even when null, which HashMap accepts.
        if (jsonPath != null) {
            map.put("jsonPath", jsonPath);
        }
        map.put("id", id);
        return map;
    }

    public NewsDetailParams() {
    }

    public NewsDetailParams(Parcel in) {
        super(in);
        contentType = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads back as true.
        requestJson = in.readByte() != 0;
        jsonPath = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(contentType);
        dest.writeByte((byte) (requestJson ? 1 : 0));
        dest.writeString(jsonPath);
        dest.writeString(id);
    }

    public static final Parcelable.Creator<NewsDetailParams> CREATOR = new Parcelable.Creator<NewsDetailParams>() {
        @Override
        public NewsDetailParams createFromParcel(Parcel source) {
            return new NewsDetailParams(source);
        }

        @Override
        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };
}
