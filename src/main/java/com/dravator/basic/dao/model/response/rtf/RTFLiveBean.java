/*
 * Record of one live channel or room, with stream and alternate addresses, covers, programme name,
 * chat room details and link type. It is Serializable and Parcelable, and its parcel form is a
 * single Gson JSON string of all its fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * RTFLiveBean.
 */
public class RTFLiveBean implements Serializable, Parcelable {
    private String id;
    private String url;
    /**
     * An int flag taken as is from the JSON; zero when the key is absent.
     */
    private int isBroadcastImg;
    private String channelName;
    private String coverImg;
    private String createtime;
    /**
     * Read from the JSON and not interpreted here; zero if absent.
     */
    private int linkType;
    private String otherUrl;
    private String title;
    private String coverImg_s;
    private String liveProgramName;
    private String roomId;
    /**
     * Like chatType below, this defaults to zero when missing from the JSON.
     */
    private int chatRoomType;
    private int chatType;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries only a string, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<RTFLiveBean> CREATOR = new Parcelable.Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel source) {
            // Reads back the one string writeToParcel wrote. A field renamed on one side only
            // would arrive as its default.
            return new Gson().fromJson(source.readString(), RTFLiveBean.class);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };
}
