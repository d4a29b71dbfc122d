package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * ShareInfo.
 */
public class ShareInfo implements Serializable {
    public String shareUrl;
    private String mediaId;
    public String shareTitle;
    public String id;
    public int type;
    private LocalLifePostImageCallback localLifePostImageCallback;
    public String bitmap;
    private int mediaCheckState;
    private int isCollect;
    public String sharePic;
    public String shareSummary;
    private String coverImg;
    private String pubTime;
    private int mListPattern;
    public String channelId;
    public String channelName;
    public String hideReport;
    private String liveState;
    private String removeDetailParamShareUrl;
    private String sharePoster;

    public String getMediaId() {
        return mediaId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public LocalLifePostImageCallback getLocalLifePostImageCallback() {
        return localLifePostImageCallback;
    }

    public String getBitmap() {
        return bitmap;
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getLiveState() {
        return liveState;
    }

    public String getRemoveDetailParamShareUrl() {
        return removeDetailParamShareUrl;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }
}
