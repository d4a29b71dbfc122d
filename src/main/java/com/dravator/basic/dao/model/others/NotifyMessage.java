/*
 * Holds a notification message with its content ids, its display settings (list pattern, isChild)
 * and its message and push ids. It crosses Android component boundaries as a Parcelable. Rather
 * than writing fields one by one, it writes itself to the parcel as a single Gson JSON string and
 * reads that string back. As a result every instance field travels, including the ones with no
 * getter, and adding a field needs no change to the parcel code.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * NotifyMessage.
 */
public class NotifyMessage implements Serializable, Parcelable {
    private String id;
    private String title;
    private int contentType;
    private int listpattern;
    private int isChild;
    private String pubUrl;
    private String msgType;
    private String msgCode;
    private String messageId;
    private String content;
    private String type;
    private String createtime;
    private String pushId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getContentType() {
        return contentType;
    }

    public int getListpattern() {
        return listpattern;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setListpattern(int listpattern) {
        this.listpattern = listpattern;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the parcel needs no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh Gson serializes every non-transient instance field; the static CREATOR is
        // skipped. Any field added later must be something Gson can write and read back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NotifyMessage> CREATOR = new Parcelable.Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            // Reads back the one string that writeToParcel wrote. If that string is null, Gson's
            // fromJson returns null, not an empty message.
            return new Gson().fromJson(source.readString(), NotifyMessage.class);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
}
