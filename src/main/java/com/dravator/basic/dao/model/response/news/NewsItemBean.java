/*
 * Holds one list entry together with whichever nested bean describes it (article, live, topic,
 * advert, media, service and others), plus flags, counts and image paths. Gson fills it from JSON
 * field by field, so the setters serve callers that build or adjust items afterwards, and a few
 * similar-looking fields are written and read under different names. It feeds a multi-type list
 * through getItemType, is parceled as one JSON string, and answers site and channel questions by
 * comparing its own ids with the app's site id or a given channel id.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.hz.FnGoodsBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import java.util.List;

import java.io.Serializable;

/**
 * NewsItemBean.
 */
public class NewsItemBean implements Serializable, Parcelable, MultiItemEntity {
    /**
     * No accessor reads originalSiteId; fromSameOriginalSite is its one use in this class.
     */
    private String originalSiteId;
    private String id;
    private String carouselImgUrl;
    private String siteId;
    private int contentType;
    /**
     * The public fields, from cover to showRequestId and also countDownRes, stickyFlag, sort,
     * goodsBeans and topNewsType, are read and written directly by callers; nothing here
     * initializes them, so each starts null, 0 or false.
     */
    public String cover;
    public String cover2;
    public String cover3;
    public String linkUrl;
    public String name;
    public String advTip;
    public String requestId;
    public String showRequestId;
    public CountDownRes countDownRes;
    private StyleCardBean styleCardBean;
    public boolean stickyFlag;
    private int signType;
    /**
     * sort is public yet also has getSort and setSort; both routes reach the same field.
     */
    public int sort;
    private NewsArticleBean articleBean;
    /**
     * isTop is an int flag with a getter and a setter; its values are not interpreted here.
     */
    private int isTop;
    private String url;
    /** 1 when an out-link topic (contentType 6) is a child topic; set from the link's isChild. */
    private int isChild;
    private boolean recommend;
    private int position;
    private AdvertBean advertBean;
    private boolean radioAndTelevisionProgram;
    private TelevisionRadioProgramBean tvRadioProgramBean;
    public List<FnGoodsBean> goodsBeans;
    public int topNewsType;
    private boolean fixed;
    private ServiceBean serviceBean;
    private MediaBean mediaBean;
    private boolean article;
    /**
     * newsIsPraise is set by setNewsIsPraise and read only through mediaNewsIsPraise, where values
     * such as 0 or 2 read as not praised.
     */
    private int newsIsPraise;
    private String title;
    private String summary;
    private String channelCoverImg;
    private String channelId;
    private String channelName;
    private boolean subscribe;
    /**
     * readTime is stored exactly as given to setReadTime; no clock is read in this class.
     */
    private long readTime;
    private NewsLiveBean liveBean;
    /**
     * mCoverImg_s is the list cover and also the fallback that getChannelCoverImg returns.
     */
    private String mCoverImg_s;
    private String contentId;
    private NewsTopicBean topicBean;
    private int visitCount;
    private String mCarouselImg_s;
    private int mListpattern;
    private LiveNewBean newLiveBean;
    private String publishTime;
    private boolean activity;
    private UarDataBean uarDataBean;
    private boolean subscribeQA;
    private NewsRecommBean newsRecommBean;
    private String tally;
    private boolean video;
    private boolean topic;
    private String sourceName;
    private boolean audio;
    private int payAmount;
    private boolean shield;
    private boolean radioAndTelevision;
    private RadioTelevisionBean radioTelevisionBean;
    private SubscribeBean subscribeBean;
    private boolean select;
    private SubscribeQABean subscribeQABean;
    private String longTitle;
    /**
     * The media counts are strings kept as received, while visitCount and praiseCount are ints;
     * none of them is derived from another.
     */
    private String mediaNewsVisitCount;
    private String mediaDetailPraiseCount;
    private int listpattern;
    private String playUrl;
    private OtherSiteResult otherSiteResult;
    private String detailSiteId;
    private boolean partyNews;
    private String mediaName;
    private int praiseCount;
    private int liveCount;
    private int videoType;
    private OtherSiteResult result;
    private List<LeaderBean> leaderCardBeans;
    private String carouselImg;
    private int commentCount;

    /**
     * Gson uses this no-argument constructor, so every field without an initializer starts at its
     * Java default: null, 0 or false.
     */
    public NewsItemBean() {
    }

    /**
     * Builds an item from just an id and a content type; all other fields stay at their defaults,
     * and the static isArticle or isSubscribe can classify it from the type alone.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getPosition() {
        return position;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public boolean isRadioAndTelevisionProgram() {
        return radioAndTelevisionProgram;
    }

    public TelevisionRadioProgramBean getTvRadioProgramBean() {
        return tvRadioProgramBean;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public boolean isArticle() {
        return article;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * The cover shown in the channel channelId: the item's channel cover when it was set for that
     * channel, else its list cover.
     */
    public String getChannelCoverImg(String channelId) {
        // For example, with channelCoverImg "a.jpg" and channelId "7", a call with "7" gives
        // "a.jpg", while a call with "8", with null, or made when channelCoverImg is empty gives
        // mCoverImg_s, which may itself be null.
        if (channelCoverImg != null && !channelCoverImg.isEmpty() && channelId != null && channelId.equals(this.channelId)) {
            return channelCoverImg;
        }
        return mCoverImg_s;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isSubscribe() {
        // Returns the subscribe flag filled from JSON; nothing here ties it to the static
        // isSubscribe(contentType) for the same item.
        return subscribe;
    }

    /**
     * Whether a content type is a media account's (subscription) content: types 12 to 18, the
     * media account's article, gallery, video, audio and live kinds, beside 11 for a service.
     */
    public static boolean isSubscribe(int contentType) {
        // The range is inclusive: 12 and 18 give true, 11 and 19 give false.
        return contentType >= 12 && contentType <= 18;
    }

    /** Whether a content type is a news article (type 1). */
    public static boolean isArticle(int contentType) {
        // Only the exact value 1 counts; this static form checks a type number, while the
        // isArticle() instance method returns the separate article field.
        return contentType == 1;
    }

    public long getReadTime() {
        return readTime;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getContentId() {
        return contentId;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public LiveNewBean getNewLiveBean() {
        return newLiveBean;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean isActivity() {
        return activity;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public boolean isSubscribeQA() {
        return subscribeQA;
    }

    public NewsRecommBean getNewsRecommBean() {
        return newsRecommBean;
    }

    public String getTally() {
        return tally;
    }

    public boolean isVideo() {
        return video;
    }

    /** The card a multi-type list shows it as: 4 a video, 1 an article. */
    @Override
    public int getItemType() {
        // Only the video flag decides: any item whose video flag is false, an advert or topic
        // included, gets type 1, and contentType is never consulted.
        return video ? 4 : 1;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    public boolean isTopic() {
        return topic;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isAudio() {
        return audio;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public boolean isShield() {
        return shield;
    }

    public boolean isRadioAndTelevision() {
        return radioAndTelevision;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public boolean isSelect() {
        return select;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getMediaNewsVisitCount() {
        return mediaNewsVisitCount;
    }

    public String getMediaDetailPraiseCount() {
        return mediaDetailPraiseCount;
    }

    /** Whether the user has praised this media article (newsIsPraise is 1). */
    public boolean mediaNewsIsPraise() {
        return newsIsPraise == 1;
    }

    /**
     * Whether the item was published by the site the app runs as. An item that names no site
     * counts as local.
     */
    public boolean fromSamePublishSite() {
        // A null or empty siteId returns true before AppThemeInstance is consulted; otherwise
        // siteId is compared with getSiteId2(), so siteId "5" against an app site "5" gives true,
        // against "6" gives false, and against a null app site id gives false.
        return siteId == null || siteId.isEmpty()
                || siteId.equals(com.dravator.basic.dao.appConifg.AppThemeInstance.getInstance().getSiteId2());
    }

    public boolean isRecommend() {
        return recommend;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getDetailSiteId() {
        return detailSiteId;
    }

    public boolean isPartyNews() {
        return partyNews;
    }

    public String getMediaName() {
        return mediaName;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getSignType() {
        return signType;
    }

    /**
     * Returns result, which only Gson fills; setOtherSiteResult writes the separate
     * otherSiteResult field, so it does not change this value.
     */
    public OtherSiteResult getResult() {
        return result;
    }

    public List<LeaderBean> getLeaderCardBeans() {
        return leaderCardBeans;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Gson fills contentType directly from the field, so neither setContentType overload runs
     * during parsing.
     */
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /** The content type as a detail response carries it: a number in a string, 0 when absent. */
    public void setContentType(String contentType) {
        // For example, "3" gives 3, and null or "" gives 0; text that is not a plain decimal
        // integer, such as " 3" with a leading space, makes Integer.parseInt throw
        // NumberFormatException to the caller.
        this.contentType = contentType == null || contentType.isEmpty() ? 0 : Integer.parseInt(contentType);
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setNewsIsPraise(int newsIsPraise) {
        this.newsIsPraise = newsIsPraise;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    /**
     * Writes listpattern, not the mListpattern field that getMListpattern returns, so the getter
     * does not see this value.
     */
    public void setListpattern(int listpattern) {
        this.listpattern = listpattern;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public void setOtherSiteResult(OtherSiteResult otherSiteResult) {
        this.otherSiteResult = otherSiteResult;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setLeaderCardBeans(List<LeaderBean> leaderCardBeans) {
        this.leaderCardBeans = leaderCardBeans;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    /**
     * Whether the item was first published by the site the app runs as (no pay wall applies). An
     * item that names no original site counts as local.
     */
    public boolean fromSameOriginalSite() {
        // This is the same test as fromSamePublishSite but on originalSiteId: an item whose siteId
        // equals the app's but whose originalSiteId is "9" gives true there and false here.
        return originalSiteId == null || originalSiteId.isEmpty()
                || originalSiteId.equals(com.dravator.basic.dao.appConifg.AppThemeInstance.getInstance().getSiteId2());
    }

    /** Handed between screens in bundles, written as its JSON. */
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested beans, public fields and topicChildID all go into the same JSON, so a
        // parceled item comes back with new copies of each; null fields are left out and come back
        // null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsItemBean> CREATOR = new Parcelable.Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel source) {
            // Reads the one string that writeToParcel wrote; a null string gives a null item.
            return new Gson().fromJson(source.readString(), NewsItemBean.class);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };

    public String getCarouselImg() {
        return carouselImg;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    /** The topic group an item was opened from, sent on to its detail screen. */
    private String topicChildID;

    public String getTopicChildID() {
        return topicChildID;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }
}
