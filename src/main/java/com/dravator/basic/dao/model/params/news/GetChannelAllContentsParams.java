package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetChannelAllContentsParams.
 */
public class GetChannelAllContentsParams extends BaseParam {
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
        super.getMap();
        map.put("channelId", channelId);
        map.put("keyword", keyword);
        map.put("color", color);
        map.put("channelCode", channelCode);
        return map;
    }

    public GetChannelAllContentsParams() {
    }

    public GetChannelAllContentsParams(Parcel in) {
        super(in);
        channelId = in.readString();
        keyword = in.readString();
        color = in.readString();
        channelCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
