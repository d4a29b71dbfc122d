/*
 * Builds the card a share sheet needs (title, link, image, summary, content type and channel) from
 * each kind of content bean. Every getShareInfo overload starts with the private of factory, which
 * sets the five common fields. Each overload then adds only what its source carries: the content
 * type, the collect state, the media id and check state, or the channel. Fields that no overload
 * sets, such as hideReport and the local-life callback, keep their defaults. The bitmap is
 * transient, so Java serialization drops it.
 */
package com.dravator.basic.dao.model.others;

import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.client.bridge.data.ShareData;

import java.io.Serializable;

/**
 * ShareInfo.
 */
public class ShareInfo implements Serializable {
    /**
     * Several fields are public and are also reached through accessors, so writes can come from
     * either path.
     */
    public String shareUrl;
    private String mediaId;
    public String shareTitle;
    public String id;
    public int type;
    private LocalLifePostImageCallback localLifePostImageCallback;
    /**
     * Transient, so Java serialization leaves it out; after a round trip the bitmap is null and
     * must be made again.
     */
    public transient android.graphics.Bitmap bitmap;
    /**
     * Set only by the MediaBean overload, from the bean's state; it is 0 for every other card.
     */
    private int mediaCheckState;
    /**
     * Set only by the ArticleDetailResult overload; it stays 0 for every other card.
     */
    private int isCollect;
    public String sharePic;
    public String shareSummary;
    private String coverImg;
    private String pubTime;
    /**
     * No factory fills this; only setmListPattern changes it from 0.
     */
    private int mListPattern;
    public String channelId;
    public String channelName;
    /**
     * Defaults to false and no factory sets it, so it changes only when a caller assigns it
     * directly.
     */
    public boolean hideReport;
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

    public android.graphics.Bitmap getBitmap() {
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

    /**
     * Sets only id, title, url, picture and summary. Every other field stays 0, false or null for
     * the caller to fill. Any argument may be null, and the entry, vote and bridge cards pass
     * nulls.
     */
    private static ShareInfo of(String id, String title, String url, String pic, String summary) {
        ShareInfo info = new ShareInfo();
        info.id = id;
        info.shareTitle = title;
        info.shareUrl = url;
        info.sharePic = pic;
        info.shareSummary = summary;
        return info;
    }

    /** A bean's content type, kept as text, as the share sheet's number (0 when it has none). */
    private static int typeOf(String contentType) {
        try {
            // parseInt throws NumberFormatException for null as well, so a missing type also gives
            // 0. For example, "3" gives 3, while " 3" and "3a" give 0, because no trimming is
            // done.
            return Integer.parseInt(contentType);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The share card of a news article: its title, page and cover, in its channel. */
    public static ShareInfo getShareInfo(NewsArticleBean bean) {
        // Uses the small cover when it has text, and otherwise falls back to the full cover. For
        // example, a small cover of "" or null gives getCoverImg(). getMCoverImg_s is called up to
        // three times, so it must return the same value each time.
        String cover = bean.getMCoverImg_s() == null || bean.getMCoverImg_s().isEmpty() ? bean.getCoverImg() : bean.getMCoverImg_s();
        ShareInfo info = of(bean.getId(), bean.getTitle(), bean.getUrl(), cover, bean.getDescription());
        info.type = typeOf(bean.getContentType());
        info.channelId = bean.getChannelId();
        info.channelName = bean.getChannelName();
        return info;
    }

    /** The share card of an article's detail, as a detail screen holds it. */
    public static ShareInfo getShareInfo(ArticleDetailResult bean) {
        // Unlike the NewsArticleBean card, there is no fallback here: a null small cover leaves
        // sharePic null.
        ShareInfo info = of(bean.getId(), bean.getTitle(), bean.getUrl(), bean.getMCoverImg_s(), bean.getDescription());
        info.type = typeOf(bean.getContentType());
        // This is the only overload that copies the collect state.
        info.isCollect = bean.getIsCollect();
        info.channelId = bean.getChannelId();
        info.channelName = bean.getChannelName();
        return info;
    }

    /** The share card of a media account's content. */
    public static ShareInfo getShareInfo(MediaBean bean) {
        ShareInfo info = of(bean.getId(), bean.getTitle(), bean.getUrl(), bean.getCoverImg(), bean.getDescription());
        // This is the only overload that sets mediaId; the line below it is the only place
        // mediaCheckState is set.
        info.mediaId = bean.getMediaId();
        info.type = typeOf(bean.getContentType());
        info.mediaCheckState = bean.getState();
        info.channelId = bean.getChannelId();
        info.channelName = bean.getChannelName();
        return info;
    }

    /** The share card of an entry (sign-up activity). */
    public static ShareInfo getShareInfo(EntryDetailResult bean) {
        // No picture and no summary. The type stays 0 and the channel fields stay null.
        return of(bean.getId(), bean.getTitle(), bean.getUrl(), null, null);
    }

    /** The share card of a topic: its title, page, logo and description. */
    public static ShareInfo getShareInfo(TopicDetailResult bean) {
        return of(bean.getId(), bean.getTitle(), bean.getUrl(), bean.getMTopicLogo(), bean.getDescription());
    }

    /** The share card of a vote. */
    public static ShareInfo getShareInfo(VoteDetailResult bean) {
        return of(bean.getId(), bean.getTitle(), bean.getUrl(), null, null);
    }

    /** The share card of a radio or TV channel. */
    public static ShareInfo getShareInfo(RTFLiveBean bean) {
        // The summary stays null. Only channelName is added; channelId and type keep their
        // defaults.
        ShareInfo info = of(bean.getId(), bean.getTitle(), bean.getUrl(), bean.getCoverImg(), null);
        info.channelName = bean.getChannelName();
        return info;
    }

    /** The share card a web page asks for through the JS bridge. */
    public static ShareInfo getShareInfo(ShareData data) {
        // No id is passed, so this card's id is null. Code that keys on getId must allow for that.
        return of(null, data.getTitle(), data.getUrl(), data.getImageUrl(), data.getContent());
    }
}
