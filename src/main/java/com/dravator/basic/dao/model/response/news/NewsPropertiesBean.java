/*
 * Holds the counters for one content item and answers whether the current user praised or
 * collected it. Those two answers come from PraiseCollectCache, not from the counters, looked up
 * under the key from getBeanId. In a Parcel the inherited state goes first, then two strings and
 * six ints. writeToParcel, readFromParcel and the Parcel constructor must keep that same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import repository.PraiseCollectCache;

public class NewsPropertiesBean extends BaseResponse {
    private String id;
    private String contentId;
    private int commentCount;
    private int praiseCount;
    private int readCount;
    private int shareCount;
    private int visitCount;
    private int collectCount;

    /**
     * Prefers contentId and falls back to id when contentId is null or empty. For example,
     * contentId "" with id "42" gives "42", and contentId "7" with id "42" gives "7".
     */
    public String getBeanId() {
        String contentId = getContentId();
        return TextUtils.isEmpty(contentId) ? getId() : contentId;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * True when the cache holds state 1 for this bean under either the online or the offline
     * collect key. Any other value under both keys means not collected. collectCount is not
     * consulted.
     */
    public boolean isCollected(){
        return PraiseCollectCache.getInstance().getState(PraiseCollectCache.KEY_COLLECT, getBeanId()) == 1
                || PraiseCollectCache.getInstance().getState(PraiseCollectCache.KEY_COLLECT_OFFLINE, getBeanId()) == 1;
    }

    /**
     * Same two-key check as isCollected, but using the praise and offline praise keys; praiseCount
     * is not consulted.
     */
    public boolean isPraise(){
        return PraiseCollectCache.getInstance().getState(PraiseCollectCache.KEY_PRAISE, getBeanId()) == 1
                || PraiseCollectCache.getInstance().getState(PraiseCollectCache.KEY_PRAISE_OFFLINE, getBeanId()) == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.readCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.collectCount);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.contentId = source.readString();
        this.commentCount = source.readInt();
        this.praiseCount = source.readInt();
        this.readCount = source.readInt();
        this.shareCount = source.readInt();
        this.visitCount = source.readInt();
        this.collectCount = source.readInt();
    }

    public NewsPropertiesBean() {
    }

    /**
     * Sets only id, so getBeanId returns this id while contentId is unset.
     */
    public NewsPropertiesBean(String id) {
        this.id = id;
    }

    public NewsPropertiesBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contentId = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.readCount = in.readInt();
        this.shareCount = in.readInt();
        this.visitCount = in.readInt();
        this.collectCount = in.readInt();
    }

    public static final Creator<NewsPropertiesBean> CREATOR = new Creator<NewsPropertiesBean>() {
        @Override
        public NewsPropertiesBean createFromParcel(Parcel source) {
            return new NewsPropertiesBean(source);
        }

        @Override
        public NewsPropertiesBean[] newArray(int size) {
            return new NewsPropertiesBean[size];
        }
    };
}
