/*
 * Holds paging, a channel id, a version, a requestJson flag and a JSON path for one content list
 * request, and can be copied with clone. getMap sends five of these as strings; jsonPath never
 * enters the map and travels only through its getter and the Parcel. The Parcel constructor and
 * writeToParcel keep one fixed order after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsContentListParams.
 */
public class NewsContentListParams extends BaseParam implements Cloneable {
    private int pageNum;
    private String channelId;
    private int version;
    private int pageSize;
    private boolean requestJson;
    private String jsonPath;

    public int getPageNum() {
        return pageNum;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getVersion() {
        return version;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unset paging and version send "0".
        map.put("pageNum", String.valueOf(pageNum));
        // The 24-hour list asks site-wide, with no channel; a query map takes no null value.
        if (channelId != null) map.put("channelId", channelId);
        map.put("version", String.valueOf(version));
        map.put("pageSize", String.valueOf(pageSize));
        // The flag is sent as the text "true" or "false".
        map.put("requestJson", String.valueOf(requestJson));
        return map;
    }

    public NewsContentListParams() {
    }

    public NewsContentListParams(Parcel in) {
        super(in);
        // The order int, string, int, int, byte, string must match writeToParcel field for field.
        pageNum = in.readInt();
        channelId = in.readString();
        version = in.readInt();
        pageSize = in.readInt();
        // The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        requestJson = in.readByte() != 0;
        jsonPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeString(channelId);
        dest.writeInt(version);
        dest.writeInt(pageSize);
        dest.writeByte((byte) (requestJson ? 1 : 0));
        dest.writeString(jsonPath);
    }

    public static final Parcelable.Creator<NewsContentListParams> CREATOR = new Parcelable.Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel source) {
            return new NewsContentListParams(source);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };

    /**
     * Shallow copy: NewsRepository pages from a copy so the caller's object keeps its own values.
     */
    @Override
    public Object clone() {
        // The copy gets its own ints, boolean and String references, so changing paging on the
        // copy leaves this object unchanged; any mutable object held by the base class would be
        // shared.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if the clone chain refuses the copy, which Object.clone does not do for
            // a Cloneable class; the AssertionError keeps the checked exception out of the
            // signature.
            throw new AssertionError(e);
        }
    }
}
