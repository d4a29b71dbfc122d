/*
 * Holds one comment with its author, region, time, praise state, child count and a nested untyped
 * list, plus an expand flag. It moves across the logic service as one JSON string. Only content
 * and hasExpand can change after parsing.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of MNewsCommentResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MNewsCommentResponse extends BaseResponse {
    /**
     * praiseNum is kept as a string while isPraise is an int, so any arithmetic on the count must
     * parse it first.
     */
    private String praiseNum;
    private int isPraise;
    private String userPortrait;
    private String userName;
    private String region;
    private String createTime;
    /**
     * Raw List: Gson has no element type here, so JSON objects come back as maps rather than
     * beans, and callers must cast.
     */
    private List list;
    private int childNum;
    private String content;
    /**
     * Unlike isExpand in the other comment classes, this field is not transient. Its value is
     * therefore written into the JSON and survives a parcel round trip.
     */
    private boolean hasExpand;
    private String id;
    private int level;
    private String beCommentName;

    public String getPraiseNum() {
        return praiseNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getRegion() {
        return region;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List getList() {
        return list;
    }

    public int getChildNum() {
        return childNum;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MNewsCommentResponse> CREATOR = new Parcelable.Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MNewsCommentResponse.class);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };
}
