/*
 * Holds the strings that describe one piece of content for a user-action record and travels as a
 * Serializable. Every field starts out null, and type starts at 0, until a screen sets it. Nothing
 * is checked or derived, except in the two int overloads at the end. Those store their number as
 * decimal text in the same String fields that the String setters use, so whichever setter runs
 * last wins.
 */
package com.dravator.module_uar.bean.param;

import java.io.Serializable;

/**
 * The page a user-action record is about (an article, media item, live or radio programme): screens fill
 * it when they open or share content and hand it to the action recorder (SearchRecorder).
 */
public class PageInfoBean implements Serializable {

    /**
     * id and contentId are separate fields, and nothing copies one into the other.
     */
    private String id;
    private String contentId;
    private String sourceContentId;
    private String mediaId;
    /**
     * title and contentTitle, and likewise url and contentUrl, are independent pairs. Setting one
     * leaves the other unchanged.
     */
    private String title;
    private String url;
    /**
     * publishTime, pubTime, createTime and contentPublishTime are four independent strings, and
     * none of them is filled from another.
     */
    private String publishTime;
    private String pubTime;
    private String createTime;
    /**
     * Stored as text. The int overload below writes this field too, for example setContentType(3)
     * stores "3".
     */
    private String contentType;
    private String pageType;
    /**
     * The only numeric field, and it is 0 until set.
     */
    private int type;
    private String liveState;
    private String channelId;
    private String channelName;
    private String contentTitle;
    private String contentUrl;
    private String contentPublishTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSourceContentId() {
        return sourceContentId;
    }

    public void setSourceContentId(String sourceContentId) {
        this.sourceContentId = sourceContentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * This setter and setContentType(int) write the same field, so the last call wins.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentPublishTime() {
        return contentPublishTime;
    }

    public void setContentPublishTime(String contentPublishTime) {
        this.contentPublishTime = contentPublishTime;
    }

    /** Screens that know the content type as a number (topic pages) set it this way. */
    public void setContentType(int contentType) {
        // String.valueOf gives plain decimal with no range check, so -1 becomes "-1".
        this.contentType = String.valueOf(contentType);
    }

    /** Radio screens give the page type as a number. */
    public void setPageType(int pageType) {
        // Works like setContentType(int): 7 is kept as "7" and replaces any string set earlier.
        this.pageType = String.valueOf(pageType);
    }
}
