/*
 * Holds one article's detail reply: ids, titles, links, cover images, a video path, channel,
 * author and time strings, counts of praise, comments and shares, int flags for the member's own
 * state, and lists of related topics, related news and pictures. The setters let code fill or
 * update the object after the reply, and addPraise keeps the praise count and flag in step. The
 * whole object, lists included, crosses a Parcel as one JSON string that CREATOR parses into a new
 * object.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.ArrayList;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ArticleDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ArticleDetailResult extends BaseResponse {
    /**
     * payAmount and isPaid are plain ints stored as given, and this class sets neither from the
     * other.
     */
    private int payAmount;
    private String url;
    private String id;
    /** Related topics and news: none when the reply lists none. */
    private List<NewsItemBean> relateTopic = new ArrayList<>();
    private int linkType;
    /**
     * Gson builds this class through its no-argument constructor, so these initialisers run and a
     * missing key leaves an empty list; an explicit JSON null still stores null.
     */
    private List<NewsItemBean> relateNews = new ArrayList<>();
    /** A picture article's pictures, in order: none for other contents. */
    private List<String> picList = new ArrayList<>();
    private String contentType;
    /**
     * The JSON key is exactly the field name mCoverImg_s, and its accessors are getMCoverImg_s and
     * setMCoverImg_s.
     */
    private String mCoverImg_s;
    private String title;
    private String siteId;
    private int praiseCount;
    private int commentCount;
    /**
     * addPraise sets isPraise only to 1 or 0, while the reply may hold any int.
     */
    private int isPraise;
    private int isComment;
    private int isShield;
    private String moVideoPath;
    private String userName;
    private String description;
    private String coverImg;
    private int openPraise;
    private int isPaid;
    private int isCollect;
    private String channelId;
    private String channelName;
    private String createtime;
    private String publishTime;
    private String longTitle;
    private String shorttitle;
    private int shareCount;

    public int getPayAmount() {
        return payAmount;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this object and what a later
     * parcel writes.
     */
    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public int getLinkType() {
        return linkType;
    }

    public List<String> getPicList() {
        return picList;
    }

    public List<NewsItemBean> getRelateNews() {
        return relateNews;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getTitle() {
        return title;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * These setters store values unchecked, so a count can be set negative here, unlike through
     * addPraise.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ArticleDetailResult> CREATOR = new Parcelable.Creator<ArticleDetailResult>() {
        @Override
        public ArticleDetailResult createFromParcel(Parcel source) {
            // Parsing builds a new object with new lists, so the receiver shares no list with the
            // sender.
            return new Gson().fromJson(source.readString(), ArticleDetailResult.class);
        }

        @Override
        public ArticleDetailResult[] newArray(int size) {
            return new ArticleDetailResult[size];
        }
    };

    /**
     * Counts the member's praise in (true) or out (false) and answers the new count, which never
     * drops below 0.
     */
    public int addPraise(boolean add) {
        // Worked example: praiseCount 5 with true gives 6, and praiseCount 0 with false gives
        // max(0, -1) = 0. Each call moves the count by one, whatever isPraise held before.
        praiseCount = Math.max(0, praiseCount + (add ? 1 : -1));
        // The flag follows the call, not the count, so it reads 0 after a false call even when the
        // count stayed at 0.
        isPraise = add ? 1 : 0;
        return praiseCount;
    }
}
