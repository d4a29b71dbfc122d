/*
 * Combines paging with a channel id, keyword, color and channel code for one listing request.
 * Setters fill the fields, getMap turns all six into strings, and the Parcel pair keeps them in
 * one fixed order, the two ints then the four strings, after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetChannelAllContentsParams.
 */
public class GetChannelAllContentsParams extends BaseParam {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    private String channelId;
    private String keyword;
    private String color;
    private String channelCode;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Every key is added on each call; unset strings become null values and unset paging
        // becomes "0".
        super.getMap();
        map.put("channelId", channelId);
        map.put("keyword", keyword);
        map.put("color", color);
        map.put("channelCode", channelCode);
        // Example: page 1 of 20 with keyword "sport" and no color gives pageNum "1", pageSize
        // "20", keyword "sport" and color null.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public GetChannelAllContentsParams() {
    }

    public GetChannelAllContentsParams(Parcel in) {
        super(in);
        // Reads in exactly the order writeToParcel writes; reading a string where an int was
        // written would misalign every later field.
        pageNum = in.readInt();
        pageSize = in.readInt();
        channelId = in.readString();
        keyword = in.readString();
        color = in.readString();
        channelCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ints first, strings after, matching the Parcel constructor.
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(channelId);
        dest.writeString(keyword);
        dest.writeString(color);
        dest.writeString(channelCode);
    }

    public static final Parcelable.Creator<GetChannelAllContentsParams> CREATOR = new Parcelable.Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel source) {
            return new GetChannelAllContentsParams(source);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };
}
