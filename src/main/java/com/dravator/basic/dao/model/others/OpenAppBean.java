/*
 * Bundles fourteen string and three int values that callers read back through getters. They are
 * filled through setters, by Gson from JSON, or from a Parcel. Parcel transfer is positional:
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor reads them back
 * in exactly that sequence, with strings and ints interleaved. Adding, removing or reordering a
 * field must therefore be done identically in both. The no-argument constructor leaves the strings
 * null and the ints zero until they are set.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpenAppBean implements Parcelable {

    private String id;
    private String targetUserId;
    private String topicId;
    private String posterId;
    /**
     * Gson fills this field from the JSON key miniId, or from appId when that key appears instead;
     * if both appear, the one processed last wins. Serialization always writes miniId.
     */
    @SerializedName(alternate = {"appId"}, value = "miniId")
    private String miniId;
    private String miniPath;
    private String contentType;
    private String newContentType;
    private int detailType;

    private String mediaId;
    private String mListPattern;
    private String programId;
    private String url;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private String signToken;

    /**
     * Reads eight strings, then detailType as an int, five more strings, chatRoomType and chatType
     * as ints, and finally signToken. This exactly mirrors writeToParcel; any drift would hand
     * each later field the wrong value from the stream.
     */
    public OpenAppBean(Parcel in) {
        id = in.readString();
        targetUserId = in.readString();
        topicId = in.readString();
        posterId = in.readString();
        miniId = in.readString();
        miniPath = in.readString();
        contentType = in.readString();
        newContentType = in.readString();
        detailType = in.readInt();
        mediaId = in.readString();
        mListPattern = in.readString();
        programId = in.readString();
        url = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        signToken = in.readString();
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getContentType() {
        return contentType;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getNewContentType() {
        return newContentType;
    }

    public String getPosterId() {
        return posterId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSignToken() {
        return signToken;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUrl() {
        return url;
    }

    public String getmListPattern() {
        return mListPattern;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public void setNewContentType(String newContentType) {
        this.newContentType = newContentType;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setmListPattern(String mListPattern) {
        this.mListPattern = mListPattern;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<OpenAppBean> CREATOR = new Creator<OpenAppBean>() {
        @Override
        public OpenAppBean createFromParcel(Parcel in) {
            return new OpenAppBean(in);
        }

        @Override
        public OpenAppBean[] newArray(int size) {
            return new OpenAppBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored and every field is written unconditionally; null strings are
     * allowed because Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(targetUserId);
        parcel.writeString(topicId);
        parcel.writeString(posterId);
        parcel.writeString(miniId);
        parcel.writeString(miniPath);
        parcel.writeString(contentType);
        parcel.writeString(newContentType);
        // detailType sits between two groups of strings, so the reader must call readInt at this
        // same position.
        parcel.writeInt(detailType);

        parcel.writeString(mediaId);
        parcel.writeString(mListPattern);
        parcel.writeString(programId);
        parcel.writeString(url);
        parcel.writeString(roomId);
        parcel.writeInt(chatRoomType);
        parcel.writeInt(chatType);
        parcel.writeString(signToken);
    }

    /**
     * Lets callers build an instance and fill it through setters; Gson can also use this
     * no-argument constructor, leaving absent JSON keys at their defaults.
     */
    public OpenAppBean() {

    }
}
