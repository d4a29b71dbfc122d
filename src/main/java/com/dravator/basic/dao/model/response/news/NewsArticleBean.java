/*
 * Holds one article's data as read from JSON: texts and image paths as strings, counts and flags
 * as ints. It has no Parcelable of its own and travels inside NewsItemBean's JSON as articleBean,
 * with Gson keys equal to the field names, mCoverImg1_s included. Its setters change counts and
 * flags in place, so every holder of the same instance sees the update.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * NewsArticleBean.
 */
public class NewsArticleBean implements Serializable {
    /**
     * description is declared apart from the other fields, but Gson treats it like any of them,
     * and its getter and setter both reach it directly.
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * isComment, isShield, openPraise, isPraise, isCollect, isPaid and containVideo are plain int
     * flags; no method here gives their values a meaning or checks their range.
     */
    private int isComment;
    private int isShield;
    private int openPraise;
    private String title;
    private String publishTime;
    private int shareCount;
    private String id;
    /**
     * isPraise and praiseCount are set separately, so changing one leaves the other as it was; for
     * example, setIsPraise(1) alone keeps praiseCount unchanged.
     */
    private int isPraise;
    private int praiseCount;
    private String siteId;
    private String userName;
    /**
     * mCoverImg_s, mCoverImg1_s, mCoverImg2_s, mCoverImg3_s, coverImg_s, coverImg1_s and coverImg
     * are distinct fields, and each getter reads only its own, so getMCoverImg_s and getCoverImg_s
     * can return different values.
     */
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg_s;
    private String shorttitle;
    private String sourceName;
    private String mCoverImg3_s;
    private int containVideo;
    private String coverImg_s;
    private String coverImg;
    private int commentCount;
    private String contentType;
    private String url;
    private String channelId;
    private String channelName;
    /**
     * createtime and publishTime are separate strings; neither is derived from the other.
     */
    private String createtime;
    private String coverImg1_s;
    private String playUrl;
    private int isCollect;
    /**
     * payAmount, duration and pics are ints stored as read, with no unit or range applied here.
     */
    private int payAmount;
    private String moVideoPath;
    private int linkType;
    private int duration;
    private int pics;
    private int isPaid;
    private String longTitle;

    public int getIsComment() {
        return isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * Getters with a capital M after get, such as getMCoverImg1_s, read the fields that begin with
     * a lowercase m.
     */
    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCoverImg1_s() {
        return coverImg1_s;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Each setter replaces the stored value without validation, so null strings and negative
     * counts are kept as given.
     */
    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * isCollect has only this setter in this class; its value leaves the object through
     * serialization.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /** How many pictures the atlas article holds. */
    public String getMoVideoPath() {
        // Returns moVideoPath as stored, which stays null until setMoVideoPath or the JSON
        // provides it.
        return moVideoPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public int getPics() {
        return pics;
    }
}
