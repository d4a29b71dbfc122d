/*
 * Carries one media content item along with its media account: titles, cover images, counts, int
 * state codes and nested service and category lists. The CREATOR builds it from the single JSON
 * string that writeToParcel stores, so every non-transient field, nested lists included, survives
 * a round trip. Setters let callers update subscribe, praise, collect, share and comment values
 * locally. addPraise keeps praiseCount and isPraise moving together. fromSameSite compares siteId
 * with the running site's id taken from AppThemeInstance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * MediaBean.
 */
public class MediaBean extends BaseResponse implements Serializable {

    /**
     * These setters sit above the fields they assign, which Java allows. The fields hold their
     * defaults until Gson or a setter fills them.
     */
    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * The int fields mirror whatever numbers the JSON holds; the class sets no range, and missing
     * keys stay 0.
     */
    private int isSubScribe;
    private String mediaId;
    private int isComment;
    private int isShield;
    private int openPraise;
    private String mediaName;
    private String mediaHeadImg;
    private int isVipAuthentication;
    private String title;
    private String publishTime;
    private String id;
    private int praiseCount;
    private int isPraise;
    private String contentType;
    private int state;
    private String coverImg_s;
    private String moVideoPath;
    private int price;
    private int isPaid;
    private int shareCount;
    private String url;
    private String channelId;
    private String channelName;
    private int commentCount;
    private int isCollect;
    private String auditMind;
    private String coverImg;
    private String shorttitle;
    /**
     * Declared with a generic element type, so Gson rebuilds the entries as MediaServiceBean
     * objects, and writeToParcel nests them as JSON objects.
     */
    private List<MediaServiceBean> serviceList;
    private String source;
    private String code;
    private int mediaType;
    private int categoryStatus;
    /**
     * Filled from the JSON array of category entries; it stays null when the key is missing.
     */
    private List<MediaChannelBean> categoryList;
    private int castState;
    private String description;
    private String longTitle;
    /**
     * Read only by fromSameSite, which treats null and empty alike.
     */
    private String siteId;
    private String coverImg1_s;
    private String coverImg2_s;
    private String lastpublishTime;
    private String sourceName;
    private String coverImg3_s;
    private int containVideo;
    private String createtime;
    private int linkType;

    public int getIsSubScribe() {
        return isSubScribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getContentType() {
        return contentType;
    }

    public int getState() {
        return state;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public int getPrice() {
        return price;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getIsPraise() {
        return isPraise;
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

    public int getCommentCount() {
        return commentCount;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public String getSource() {
        return source;
    }

    public String getCode() {
        return code;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public List<MediaChannelBean> getCategoryList() {
        return categoryList;
    }

    public int getCastState() {
        return castState;
    }

    public String getDescription() {
        return description;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getCoverImg1_s() {
        return coverImg1_s;
    }

    public String getCoverImg2_s() {
        return coverImg2_s;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getCoverImg3_s() {
        return coverImg3_s;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Local updates made after a user action. They change this object only, and any JSON written
     * afterwards by writeToParcel carries the new values.
     */
    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    /**
     * setId, setTitle and setContentType let a caller build an item without any JSON.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes every non-transient field as one JSON string, including inherited fields and the
     * nested serviceList and categoryList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            // Gson uses the declared generic types, so both lists come back holding their bean
            // classes rather than maps.
            return new Gson().fromJson(source.readString(), MediaBean.class);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * Counts the member's praise in (true) or out (false) and answers the new count, which never
     * drops below 0.
     */
    public int addPraise(boolean add) {
        // Adds or removes one, then clamps at zero: 5 with true gives 6, and 0 with false gives 0
        // instead of -1. isPraise is not consulted, so two calls with true add 2. At
        // Integer.MAX_VALUE an add wraps to a negative value, which the clamp turns into 0.
        praiseCount = Math.max(0, praiseCount + (add ? 1 : -1));
        // Sets the praise state from the direction alone, whatever the count is.
        isPraise = add ? 1 : 0;
        return praiseCount;
    }

    /**
     * Whether the media account belongs to the site the app runs as. An account that names no
     * site counts as local.
     */
    public boolean fromSameSite() {
        // Null is tested first, so isEmpty never runs on null. equals is called on siteId, so a
        // null id from AppThemeInstance gives false for any non-empty siteId. Example: siteId ""
        // returns true without consulting the config.
        return siteId == null || siteId.isEmpty()
                || siteId.equals(com.dravator.basic.dao.appConifg.AppThemeInstance.getInstance().getSiteId2());
    }
}
