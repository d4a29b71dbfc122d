/*
 * Lays out a mixed news feed by turning each NewsItemBean into a numeric item type, and each type
 * into a layout and holder class. The constructor registers the types, picking some layouts or
 * holders from the app theme's list view type and from SiteConfig feature flags. getItemType works
 * out each item's number from its content type, list pattern and attached beans, and getLayoutId
 * falls back to the no-picture layout for any number that was never registered. The adapter also
 * holds state that callers read back: the current channel, flags for loading, editing and audio,
 * and a map of per-item counters keyed by item id. mergeProperties and updateProperties change
 * that map and then notify the rows with payloadPropertiesChange.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.CloudRctStyleHolder;
import com.dravator.basic.core.holder.LeaderCardHolder;
import com.dravator.basic.core.holder.MinshengExpressStyleHolder;
import com.dravator.basic.core.holder.NewsActivityHolder;
import com.dravator.basic.core.holder.NewsAdvertPictureHolder;
import com.dravator.basic.core.holder.NewsAdvertVideoHolder;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsFourPicHolder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashCKHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle2Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle3Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoCQLJHolder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsShortVideoHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.holder.NewsSubscribeLiveHolder;
import com.dravator.basic.core.holder.NewsSubscribeQAHolder;
import com.dravator.basic.core.holder.NewsSubscribeTakeHandHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsThreePicL1R2Holder;
import com.dravator.basic.core.holder.NewsTwoPicHolder;
import com.dravator.basic.core.holder.NewsTypeAdvHolder1;
import com.dravator.basic.core.holder.NewsTypeAdvHolder2;
import com.dravator.basic.core.holder.NewsTypeAdvHolder3;
import com.dravator.basic.core.holder.NewsTypeGoodsHolder;
import com.dravator.basic.core.holder.NewsTypeHomeTopic;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.NewsVideoListHolder;
import com.dravator.basic.core.holder.ServiceItemBigPicHolder;
import com.dravator.basic.core.holder.ServiceNoPicHolder;
import com.dravator.basic.core.holder.ServicePictureHolder;
import com.dravator.basic.core.holder.ServiceStyleHolder;
import com.dravator.basic.core.holder.SubstationHolder;
import com.dravator.basic.core.holder.TopicChannelHolder;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleHolder;
import com.dravator.basic.core.holder.TopicStyleJiaXiuHolder;
import com.dravator.basic.core.holder.TopicTimelineHolder;
import com.dravator.basic.core.holder.TopicWithPicRootHolder;
import com.dravator.basic.core.holder.TopicWithPicRootJiaXiuHolder;
import com.dravator.basic.core.holder.VerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.HashMap;
import java.util.List;

import app.ui.list.BaseItemBinder;
import app.advert.SiteConfig;

/**
 * Item type numbers come from getItemType, and each one must be registered in the constructor or
 * it falls through to the no-picture fallback in getLayoutId.
 */
public class NewsListAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public static String payloadAudioPlayChange = "PAYLOAD_AUDIO_PLAY_CHANGE";

    public static int itemTypeHeader = 1000;
    /**
     * This number is not an item type. mergeProperties and updateProperties pass it as the notify
     * payload, so a row can tell a counter refresh apart from a full rebind.
     */
    public static int payloadPropertiesChange = 1001;
    public static int itemTypeFooter = 1002;
    public static int itemTypeDivider = 1003;

    /**
     * getItemType returns this for every video article when listPattern has been set to this same
     * value, whatever the item's own list pattern is.
     */
    public static final int viewTypeVideoList = 101;
    public static final int viewTypeVideo = 103;

    public static final int viewTypeTopicMore = 102;
    public static final int viewTypeShortVideo = 105;
    public static final int viewTypeExtra106 = 106;
    public static final int viewTypeExtra107 = 107;
    public static final int viewTypeExtra108 = 108;
    public static final int viewTypeExtra109 = 109;
    /**
     * getItemType picks these two for topic items with list pattern 9, from the topic's cover
     * style: 1 gives vertical and 2 gives horizontal.
     */
    public static final int viewTypeTopicVertical = 91;
    public static final int viewTypeTopicHorizontal = 92;
    public static final int viewTypeExtra111 = 111;

    /**
     * The theme color is read once, when the adapter is built. getCollectedIcon and getLikedIcon
     * tint their icons with it.
     */
    public final int themeColor = AppThemeInstance.getInstance().getThemeColorRes();

    /**
     * May stay null. The channel getters below then return an empty string, or -1 for the type.
     */
    public ChannelBean channel;

    public boolean refreshing;
    public boolean editable;

    /**
     * The adapter only stores position and lastPosition; nothing in this class reads them apart
     * from their getters.
     */
    public int position;
    public int lastPosition;

    public boolean loading;
    public boolean audioEnabled;
    /**
     * Keyed by item id, the same key getItemKey returns. setPropertiesMap can replace it, even
     * with null, which is why mergeProperties and getPropertiesFor check for null.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();
    public boolean hasMore;
    /**
     * Compared only with viewTypeVideoList inside getItemType. It changes the type of video
     * articles and nothing else.
     */
    public int listPattern;

    /**
     * Each registerItemType call binds a type number to a layout and holder. Several numbers share
     * one layout or holder, for example 2, 7 and 10 all use the big picture layout.
     */
    public NewsListAdapter(Context context) {
        super(context);

        // Audio is off by default. This flag can turn it on here, and setAudioEnabled can change
        // it later.
        if (SiteConfig.isFeatureM()) {
            audioEnabled = true;
        }

        // When the theme's list view type is 2, the single-photo, short-video and service-photo
        // rows use their right-aligned layouts; any other value uses the left-aligned ones. The
        // holder classes are the same in both branches.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            registerItemType(1, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(viewTypeShortVideo, R.layout.news_item_short_video_right, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(211, R.layout.service_item_photo_right, ServicePictureHolder.class);
        } else {
            registerItemType(1, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerItemType(viewTypeShortVideo, R.layout.news_item_short_video_left, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerItemType(211, R.layout.service_item_photo_left, ServicePictureHolder.class);
        }
        registerItemType(4, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerItemType(5, R.layout.news_item_two_photo, NewsTwoPicHolder.class);
        registerItemType(3, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerItemType(6, R.layout.news_item_four_photo, NewsFourPicHolder.class);
        registerItemType(301, R.layout.news_item_three_photo_left1_right2, NewsThreePicL1R2Holder.class);
        registerItemType(2, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(7, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(10, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        // The horizontal video type gets a different layout and holder when
        // SiteConfig.isFeatureB() is true.
        if (SiteConfig.isFeatureB()) {
            registerItemType(viewTypeVideo, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        } else {
            registerItemType(viewTypeVideo, R.layout.news_item_video, NewsVideoHolder.class);
        }
        // Video articles with list pattern 8 are remapped to 1 in getItemType. Type 8 is still
        // reached by items that pass their list pattern through unchanged.
        registerItemType(8, R.layout.item_vertical_video, VerticalVideoHolder.class);
        registerItemType(14, R.layout.news_item_video, NewsVideoHolder.class);
        registerItemType(15, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);

        registerItemType(13, R.layout.item_subscribe_take_hand, NewsSubscribeTakeHandHolder.class);
        registerItemType(17, R.layout.item_subscribe_live_video, NewsSubscribeLiveHolder.class);

        registerItemType(42, R.layout.item_subscribe_qa, NewsSubscribeQAHolder.class);

        // Type 201 is used for card type 1 with any channel code other than the three named ones.
        // Its layout and holder are chosen by feature flag, and the first matching branch wins.
        if (SiteConfig.isFeatureF() || SiteConfig.isFeatureC()) {
            registerItemType(201, R.layout.news_item_flash_style4, NewsRecommendFlashStyle4Holder.class);
        } else if (SiteConfig.isFeatureD()) {
            registerItemType(201, R.layout.news_item_flash_ck, NewsRecommendFlashCKHolder.class);
        } else {
            registerItemType(201, R.layout.news_item_flash, NewsRecommendFlashHolder.class);
        }

        // getItemType picks these three types only by an exact match of the style card's channel
        // code.
        registerItemType(20101, R.layout.news_item_flash_style2, NewsRecommendFlashStyle2Holder.class);
        registerItemType(20102, R.layout.news_item_flash_style3, NewsRecommendFlashStyle3Holder.class);
        registerItemType(20103, R.layout.service_item_style_card_one, SubstationHolder.class);

        registerItemType(202, R.layout.news_item_recommend_video, SiteConfig.isFeatureE() ? NewsRecommendHorizontalVideoCQLJHolder.class : NewsRecommendHorizontalVideoHolder.class);
        registerItemType(203, R.layout.news_item_recommend_video_vertical, NewsRecommendVerticalVideoHolder.class);
        registerItemType(204, R.layout.news_item_recommend_video, NewsSubRecommendHolder.class);
        // Both use the same layout. Card type 5 picks 2052 when showType is "2" and 2051
        // otherwise.
        registerItemType(2051, R.layout.topic_item_new_style, TopicNoPicHolder.class);
        registerItemType(2052, R.layout.topic_item_new_style, SiteConfig.isFeatureL() ? TopicWithPicRootJiaXiuHolder.class : TopicWithPicRootHolder.class);
        registerItemType(206, R.layout.service_item_style_card_one, ServiceStyleHolder.class);
        registerItemType(207, R.layout.service_item_style_card_one, MinshengExpressStyleHolder.class);
        registerItemType(208, R.layout.service_item_style_card_one, CloudRctStyleHolder.class);

        // The vertical type chooses its holder from isFeatureK and the horizontal one from
        // isFeatureL, so the two can differ within one build.
        registerItemType(viewTypeTopicVertical, R.layout.news_item_topic_style_vertical, SiteConfig.isFeatureK() ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        registerItemType(viewTypeTopicHorizontal, R.layout.news_item_topic_style_horizontal, SiteConfig.isFeatureL() ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        registerItemType(12, R.layout.news_item_topic_style_timeline, TopicTimelineHolder.class);

        registerItemType(viewTypeTopicMore, R.layout.topic_item_more, TopicChannelHolder.class);
        registerItemType(viewTypeVideoList, R.layout.news_item_video_list, NewsVideoListHolder.class);
        // Types 30, 31 and 32 come from the UAR data branch of getItemType, for list patterns 4, 1
        // and 3.
        registerItemType(30, R.layout.news_item_no_pic, NewsNoPicHolder.class);

        registerItemType(32, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerItemType(210, R.layout.service_item_no_pic, ServiceNoPicHolder.class);
        registerItemType(212, R.layout.service_item_photo_big, ServiceItemBigPicHolder.class);
        // getItemType forces this type for content type 6000, after the zero or negative check, so
        // it overrides whatever pattern was found before.
        registerItemType(6000, R.layout.layout_type_leader_detail_card, LeaderCardHolder.class);

        //广告
        registerItemType(40001, R.layout.layout_advert_picture, NewsAdvertPictureHolder.class);
        registerItemType(40002, R.layout.layout_advert_video, NewsAdvertVideoHolder.class);

        //活动
        registerItemType(8001, R.layout.item_type_activity, NewsActivityHolder.class);
        registerItemType(8002, R.layout.item_topic_type_home, NewsActivityHolder.class);

        //广告
        registerItemType(9001, R.layout.item_type_adv1, NewsTypeAdvHolder1.class);
        registerItemType(9002, R.layout.item_type_adv2, NewsTypeAdvHolder2.class);
        registerItemType(9003, R.layout.item_type_adv3, NewsTypeAdvHolder3.class);

        //首页专题
        registerItemType(20000, R.layout.item_home_topic, NewsTypeHomeTopic.class);
        //商品
        registerItemType(20001, R.layout.item_home_goods, NewsTypeGoodsHolder.class);
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setListPattern(int listPattern) {
        this.listPattern = listPattern;
    }

    /**
     * Branches on the content type, and for articles on the video case first. Most branches set
     * pattern and then go through the shared clean-up at the end. Some return straight away, which
     * skips both the zero or negative check and the later overrides. Example: an article with
     * content type 4 and list pattern 10 gets viewTypeVideo (103) when listPattern is not 101.
     */
    @Override
    public int getItemType(NewsItemBean item) {
        // A null item is shown with the no-picture row.
        if (item == null) {
            return 4;
        }
        int pattern;
        if (item.isArticle()) {
            if (item.getContentType() == 4) {//视频
                // The adapter-wide list pattern takes priority over the item's own list pattern.
                if (listPattern == viewTypeVideoList) {
                    pattern = viewTypeVideoList;//视频列表
                } else if (item.getMListpattern() == 10) {
                    pattern = viewTypeVideo;//视频列表单项
                } else {
                    pattern = item.getMListpattern();
                    if (pattern == 8) {
                        pattern = 1;//竖屏视频 采用新闻头图版式
                    }
                }
            } else if (item.getContentType() == 2 && item.getMListpattern() == 3) {
                pattern = 301;
            } else {
                pattern = item.getMListpattern();
            }
        } else if (item.getContentType() == 6) {//采用专题对应样式
            // The item must carry a topic bean in this branch, because its cover style is read
            // without a null check.
            if (item.getMListpattern() == 9) {
                NewsTopicBean topicBean = item.getTopicBean();
                if (topicBean.getCoverStyle() == 1) {
                    pattern = viewTypeTopicVertical;
                } else if (topicBean.getCoverStyle() == 2) {
                    pattern = viewTypeTopicHorizontal;
                } else {
                    pattern = item.getMListpattern();
                }
            } else {
                // A topic with any list pattern other than 9 returns that pattern unchanged,
                // without the zero check or the site overrides below.
                return item.getMListpattern();
            }
        } else if (item.getContentType() == 7 || item.isActivity()) {//优惠活动
            pattern = item.getMListpattern();
        } else if (item.getContentType() == 11) {//服务
            pattern = item.getMListpattern();
        } else if (item.getContentType() == 14) {
            //根据列表样式对应item大小展示
            if (item.getMListpattern() == 10) {
                pattern = viewTypeVideo;
            } else {
                pattern = item.getMListpattern();
            }
        } else if (item.getContentType() == 15) {
            pattern = item.getMListpattern();
        } else if (item.getContentType() == 13 || item.getContentType() == 18) {
            // List pattern 8 for content types 13 and 18 selects the type 13 row.
            if (item.getMListpattern() == 8) {
                pattern = 13;
            } else {
                pattern = item.getMListpattern();
            }
        } else if (item.getContentType() == 17) {//直播
            pattern = 17;
        } else if (item.getContentType() == 102) {
            pattern = viewTypeTopicMore;
        } else if (item.getContentType() == 20) {
            // The style card bean is read without a null check, so items of content type 20 must
            // carry one.
            StyleCardBean styleCardBean = item.getStyleCardBean();
            int cardType = styleCardBean.getCardType();
            String showType = styleCardBean.getShowType();
            if (cardType == 1) {
                if (TextUtils.equals(styleCardBean.getChannelCode(), "quanmeifenzhan")) {
                    pattern = 20103;
                } else if (TextUtils.equals(styleCardBean.getChannelCode(), "guiyangjiaxiu24h")) {
                    pattern = 20101;
                } else if (TextUtils.equals(styleCardBean.getChannelCode(), "guiyangjiaxiurebang")) {
                    pattern = 20102;
                } else {
                    pattern = 201;
                }
            } else if (cardType == 2) {
                pattern = 202;
            } else if (cardType == 3) {
                pattern = 203;
            } else if (cardType == 4) {
                pattern = 204;
            } else if (cardType == 5) {
                if (TextUtils.equals("2", showType)) {
                    pattern = 2052;
                } else {
                    pattern = 2051;
                }

            } else if (cardType == 6) {
                pattern = 206;
            } else if (cardType == 7) {
                pattern = 207;
            } else if (cardType == 8) {
                pattern = 208;
            } else {
                // An unknown card type returns 4 directly, skipping the overrides below.
                return 4;
            }
        } else if (item.getContentType() == 21) {//便民服务
            // 1 gives the photo row, 10 the big picture row, and every other pattern, zero
            // included, the no-picture service row 210.
            if (1 == item.getMListpattern()) {
                pattern = 211;
            } else if (10 == item.getMListpattern()) {
                pattern = 212;
            } else {
                pattern = 210;
            }
        } else if (item.getContentType() == 30) {
            UarDataBean uarDataBean = item.getUarDataBean();
            // A missing UAR bean, or a list pattern other than 4, 1 or 3, falls back to 4.
            if (uarDataBean != null) {
                if (uarDataBean.getmListpattern() == 4) {
                    pattern = 30;
                } else if (uarDataBean.getmListpattern() == 1) {
                    pattern = 31;
                } else if (uarDataBean.getmListpattern() == 3) {
                    pattern = 32;
                } else {
                    pattern = 4;
                }
            } else {
                pattern = 4;
            }

        } else if (item.getContentType() == 22 ||
                item.getContentType() == 23 ||
                item.getContentType() == 26 ||
                item.getContentType() == 27) {
            pattern = item.getMListpattern();
        } else if (item.getContentType() == 24) {
            // Content type 24 always uses type 10, one of the big picture numbers, and 25 always
            // uses type 1, the single-photo row.
            pattern = 10;
        } else if (item.getContentType() == 25) {
            pattern = 1;
        } else if (item.isSubscribeQA()) {
            pattern = 42;
        } else if (item.getContentType() == 999) {//置顶样式
            // Picked by picture count, with early returns: none or a null list gives 4, one gives
            // 1, two give 5, three give 3, and four or more give 4. Example: two pictures return
            // 5, the two-photo row.
            NewsRecommBean newsRecommBean = item.getNewsRecommBean();
            if (newsRecommBean.getPicList() == null || newsRecommBean.getPicList().isEmpty()) {
                return 4;
            } else if (newsRecommBean.getPicList().size() == 1) {
                return 1;
            } else if (newsRecommBean.getPicList().size() == 2) {
                return 5;
            } else if (newsRecommBean.getPicList().size() == 3) {
                return 3;
            } else {
                return 4;
            }
        } else if (item.getContentType() == 40000) {//广告
            AdvertBean advertBean = item.getAdvertBean();
            // A missing advert bean returns 4 instead of an advert type.
            if (advertBean != null) {
                if (advertBean.isVideo()) {//视频
                    pattern = 40002;
                } else {
                    pattern = 40001;
                }
            } else {
                return 4;
            }
        } else if (item.getContentType() == 53){
            LiveNewBean newBean = item.getNewLiveBean();
            // The live bean's own list pattern is used. If it is zero or negative it becomes 4
            // below.
            if(newBean != null){
                pattern = newBean.getmListpattern();
            } else{
                return 4;
            }
        } else {
            // Any content type not listed above is shown as a no-picture row.
            pattern = 4;
        }

        // Brings every zero or negative pattern back to 4, and always forces content type 1005 to
        // the no-picture row.
        if (pattern <= 0 || item.getContentType() == 1005) {
            pattern = 4;
        }
        if (item.getContentType() == 6000) {
            pattern = 6000;
        }
        // For site "nthh", each of the seven content types in this block becomes the type of the
        // same number. Other content types on that site keep the pattern found above.
        if ("nthh".equals(item.getSiteId())) {
            if (item.getContentType() == 8001) {
                pattern = 8001;
            } else if (item.getContentType() == 8002) {
                pattern = 8002;
            } else if (item.getContentType() == 9001) {
                pattern = 9001;
            } else if (item.getContentType() == 9002) {
                pattern = 9002;
            } else if (item.getContentType() == 9003) {
                pattern = 9003;
            } else if (item.getContentType() == 20000) {
                pattern = 20000;
            } else if (item.getContentType() == 20001) {
                pattern = 20001;
            }

        }
        return pattern;
    }

    /**
     * Types that were never registered get type 4's layout and holder, so an unexpected list
     * pattern still draws as a plain row. A layout id of 0 from the parent marks a type as
     * unregistered. Example: type 55 returns 0, is registered on the spot as no-picture, and
     * news_item_no_pic is returned. Later lookups then find it directly.
     */
    @Override
    public int getLayoutId(int type) {
        int layout = super.getLayoutId(type);
        if (layout == 0) {
            registerItemType(type, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        }
        return layout == 0 ? R.layout.news_item_no_pic : layout;
    }

    /**
     * Delegates to the parent's holder lookup by index and view-type key, under a second name.
     */
    public BaseItemBinder getHolderAt(int index, String viewType) {
        return getHolderFor(index, viewType);
    }

    /**
     * These channel getters never return null for a missing channel: they give an empty string, or
     * -1 for the type. getChannelLongCode also covers a channel whose long code is null.
     */
    public String getChannelAlias() {
        if (channel != null) {
            return channel.getAlias();
        }
        return "";
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public String getChannelId() {
        if (channel != null) {
            return channel.getId();
        }
        return "";
    }

    public String getChannelLongCode() {
        if (channel != null && channel.getLongCode() != null) {
            return channel.getLongCode();
        }
        return "";
    }

    public String getChannelName() {
        if (channel != null) {
            return channel.getName();
        }
        return "";
    }

    public int getChannelType() {
        if (channel != null) {
            return channel.getChannelType();
        }
        return -1;
    }

    /**
     * Loads the collected icon and tints its pixels with the theme color using SRC_ATOP, leaving
     * transparent areas untouched. A null drawable is returned untinted.
     */
    public Drawable getCollectedIcon() {
        Drawable collectedIcon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_collected);
        if (collectedIcon != null) {
            collectedIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return collectedIcon;
    }

    /**
     * The cast assumes the holder at that index is a NewsSubRecommendHolder. Any other holder
     * there makes it throw ClassCastException.
     */
    public NewsSubRecommendHolder getSubRecommendHolder(int index, String viewType) {
        BaseItemBinder holder = getHolderFor(index, viewType);
        return (NewsSubRecommendHolder) holder;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Item ids serve both as item keys and as keys into propertiesMap.
     */
    @Override
    public String getItemKey(NewsItemBean data) {
        return data.getId();
    }

    /**
     * The liked icon comes from the isFeatureE set or the default set, and is then tinted with the
     * theme color. The plain getLikeIcon variant below is left untinted.
     */
    public Drawable getLikedIcon() {
        Drawable likeIcon;
        if (SiteConfig.isFeatureE()) {
            likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
        } else {
            likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_60);
        }
        if (likeIcon != null) {
            likeIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return likeIcon;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored bean for the item's id. If there is none, or no map, it returns a new
     * bean made from that id. The fallback is not put into the map, so changes made to it are not
     * kept.
     */
    @NonNull
    public NewsPropertiesBean getPropertiesFor(NewsItemBean newsItemBean) {
        HashMap<String, NewsPropertiesBean> propertiesMap = getPropertiesMap();
        if (propertiesMap != null) {
            NewsPropertiesBean bean = propertiesMap.get(newsItemBean.getId());
            if (bean != null) {
                return bean;
            }
        }
        return new NewsPropertiesBean(newsItemBean.getId());
    }

    @NonNull
    public NewsPropertiesBean getPropertiesById(String id) {
        // Wraps the id in a temporary NewsItemBean, so the lookup runs through the same path as
        // getPropertiesFor.
        NewsItemBean newsItemBean = new NewsItemBean(id, 1);
        return getPropertiesFor(newsItemBean);
    }

    public Drawable getCollectIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_collect);
    }

    public Drawable getLikeIcon() {
        Drawable likeIcon;
        if (SiteConfig.isFeatureE()) {
            likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        } else {
            likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_no_like_60);
        }
        return likeIcon;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    /**
     * Merges fresh counters into the map so they never go down. For an existing id, each of the
     * five counts keeps the larger of the stored and incoming value. Example: stored reads 10 and
     * incoming 7 leave 10, while incoming 12 sets 12. New ids are stored as the incoming bean
     * itself. A null result or an empty list returns before any notify.
     */
    public void mergeProperties(NewsPropertiesResult res) {
        if (res == null) return;
        List<NewsPropertiesBean> list = res.getList();

        if (list == null || list.isEmpty()) {
            return;
        }
        if (propertiesMap == null) {
            propertiesMap = new HashMap<>();
        }

        for (NewsPropertiesBean v : list) {
            String id = v.getBeanId();
            // An id that maps to a null value is handled like a new id: the incoming bean replaces
            // the null.
            if (propertiesMap.containsKey(id)) {
                NewsPropertiesBean prev = propertiesMap.get(id);

                if (prev != null) {
                    if (prev.getReadCount() < v.getReadCount()) {
                        prev.setReadCount(v.getReadCount());
                    }

                    if (prev.getVisitCount() < v.getVisitCount()) {
                        prev.setVisitCount(v.getVisitCount());
                    }

                    if (prev.getPraiseCount() < v.getPraiseCount()) {
                        prev.setPraiseCount(v.getPraiseCount());
                    }

                    if (prev.getCommentCount() < v.getCommentCount()) {
                        prev.setCommentCount(v.getCommentCount());
                    }

                    if (prev.getShareCount() < v.getShareCount()) {
                        prev.setShareCount(v.getShareCount());
                    }

                } else {
                    propertiesMap.put(id, v);
                }

            } else {
                propertiesMap.put(id, v);
            }
        }

        // Notifies from the first item after the header rows, with the properties payload. Rows
        // can then refresh their counters instead of rebinding fully.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), payloadPropertiesChange);
    }

    /**
     * Unlike mergeProperties, this replaces the whole stored bean, so every count can go down. The
     * notify is skipped when the list holds no data.
     */
    public void updateProperties(@NonNull NewsPropertiesBean v) {
        String id = v.getBeanId();
        propertiesMap.put(id, v);

        if (getData().size() > 0) {
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), payloadPropertiesChange);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public int getListPattern() {
        return listPattern;
    }
}
