/*
 * A channel list response: a list of ChannelBean plus the list's own id, channelType, thumb and
 * isShowSub. Across a Parcel it travels as the Gson JSON of the whole object. The ChannelBean
 * items are nested in that string rather than written through their own Parcelable code.
 */
package com.dravator.basic.dao.model.response;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ChannelListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ChannelListResult extends BaseResponse {
    private List<ChannelBean> list;
    private String id;
    private int channelType;
    private String thumb;
    private int isShowSub;

    public List<ChannelBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes non-transient fields inherited from BaseResponse, so they cross in this
        // same string; nothing else is written.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ChannelListResult> CREATOR = new Parcelable.Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ChannelListResult.class);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };
}
