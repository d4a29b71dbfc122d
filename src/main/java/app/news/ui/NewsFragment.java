/*
 * Shows one channel's news feed on top of the list base fragment. The bundle supplies the channel,
 * getData picks a request for the presenter, and the presenter's callbacks reach handleNewsResult,
 * which pulls sticky and specially placed items out of each page before the base adds it. One
 * header view, built once by ensureBannerView and added to the list adapter, holds the carousel,
 * two header lists, a live card and a countdown banner; the banner, channel-list and news
 * callbacks build it first. Float ad and live alert overlays are added to rootView. Scroll
 * listeners autoplay visible videos and report ad shows once per request id.
 */
package app.news.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.dao.model.response.ad.NewsBannerItem;
import com.dravator.basic.dao.model.response.allive.HomeLiveBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.news.R;
import com.dravator.carousel.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ChannelHeaderAdapter;
import app.adapter.HorVideoNewsAdapter;
import app.adapter.NewsListAdapter;
import app.advert.AdvertManager;
import app.advert.AppConfig;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;
import app.advert.TimeUtils;
import app.api2.AdvApi;
import app.jsbridge2.SchemeRouter;
import app.leader.ResponseDispatcher;
import app.live.adapter.AdBannerAdapter;
import app.live.adapter.CountDownBannerAdapter;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.news.list.NewsListFragment;
import player.PlayerManager;
import stats.LeaderStatsReporter;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.EventNotifier;
import app.util.ImageLoader;
import app.util.Logger;
import app.util2.ChannelNavigator;
import app.util2.CoverImageLoader;
import app.util2.DateUtils2;
import app.util2.ListDecorations;
import app.util2.ViewTouchHelper;
import app.util2.WalletRepository;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 首页资讯列表 Fragment
 *
 * 中文说明：展示文章流，包括置顶头条、轮播、直播卡片、广告浮层、弹窗、频道 Tab 等复杂 UI。
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends NewsListFragment implements NewsFragmentWrapper.View, OnItemClickListener<NewsItemBean> {

    // ===== 视图
    public CommonCarouselView<NewsItemBean> carousel;
    /**
     * Header list fed by onBannerAdapter; buildHeaderData hides it together with topLayout once
     * that adapter has no rows left and the page has no sticky items.
     */
    public RecyclerView onBannerList;
    /**
     * Header list fed by belowBannerAdapter, which carries the sticky rows for default-row
     * settings 2, 4 and 7 and also the sub-channel tab row from handleChannelListByCode.
     */
    public RecyclerView belowBannerList;
    public View topLayout;
    /**
     * Stays null until ensureBannerView inflates it, and every view field from carousel to
     * countdownBanner is set only at that moment; buildHeaderData returns early while it is null.
     */
    public View bannerView;
    public View liveLayout;
    public ImageView liveImage;
    public TextView liveStatusText;
    public TextView dayOneText;
    public TextView dayTwoText;
    /**
     * Shown only while handleIndexNewsBanner has a non-empty list; an empty or null list sets it
     * to GONE.
     */
    public Banner countdownBanner;
    /**
     * The cl_mid_news view inside the latest float ad overlay; it is the target of the slide
     * animation, the drag listener and the close button, and each showFloatAd call replaces it.
     */
    public View floatAdView;
    /**
     * Built by startFloatAnimation and reused while it is still running, so a burst of scroll
     * events starts only one slide.
     */
    public ObjectAnimator floatAnimator;
    /**
     * Kept so the next showFloatAd call can remove it from recyclerView before adding its own,
     * leaving one float listener at a time.
     */
    private RecyclerView.OnScrollListener floatScrollListener;
    public View liveAlertView;
    public Banner liveBanner;
    /**
     * False while the list is dragging or settling, true once it is idle. The repeat listener
     * pauses the slide at its turning point while this is false, and onFloatClick opens the ad
     * only when it is true.
     */
    public boolean scrollIdle;

    // ===== 数据状态
    public ChannelBean channel;
    /**
     * Keeps -1 only when initBundle gets a null bundle, because Bundle.getInt returns 0 for a
     * missing key. It is passed to the adapter as the list pattern, and the value 106 sends item
     * clicks to the subscribe list.
     */
    public int channelType = -1;
    /**
     * Created in initData with this fragment as its view; setPresenter may replace it, and getData
     * does nothing while it is null.
     */
    public NewsFragmentWrapper.Presenter presenter;
    public ChannelHeaderAdapter onBannerAdapter;
    public ChannelHeaderAdapter belowBannerAdapter;
    /**
     * Sticky items grouped by topNewsType 1, 2 and 3, rebuilt on every buildHeaderData call;
     * bindTopNewsSwap cycles through each group.
     */
    public List<NewsItemBean> topOneNews, topTwoNews, topThreeNews;
    /**
     * Holds at most three items, the first of each non-empty group in the order 1, 2, 3;
     * bindTopNewsSwap writes into it by slot index.
     */
    public List<NewsItemBean> headerNews = new ArrayList<>();
    /**
     * Sub-channel tabs from the last channel list response; a non-empty list keeps isContentEmpty
     * false.
     */
    public List<ChannelBean> channelList;
    public StyleCardBean styleCard;
    /**
     * stickyList holds the items with stickyFlag taken out of the latest processed page;
     * bannerList is the carousel data from the last banner response and may be null.
     */
    public List<NewsItemBean> stickyList, bannerList;
    /**
     * Cleared by the live alert close button, after which showLiveAlert returns early for the rest
     * of this fragment's life.
     */
    public boolean liveAlertEnabled = true;
    /**
     * Every showRequestId already reported; it is checked with contains before reporting, so each
     * id is reported at most once while the fragment lives.
     */
    public List<String> showRequestIds = new ArrayList<>();
    /**
     * Map〈channelId, NewsLiveProgramResponse〉
     */
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();
    /**
     * Set when firstSpecialNews could not be placed at index 9 of its page, so insertPendingBanner
     * may place it in a later list; each page 1 result resets it.
     */
    public boolean bannerInsertPending = false;
    /**
     * 后添加的第一条特殊新闻
     */
    public NewsItemBean firstSpecialNews = null;
    /**
     * 后添加的第二条特殊新闻
     */
    public NewsItemBean secondSpecialNews = null;
    /**
     * The content type 20001 item of the index channel; applyNewsResult takes it out of the page
     * and puts it back at index 5.
     */
    public NewsItemBean featuredNews = null;
    /**
     * The content type 6 item of the index channel, rewritten in place to site nthh and type
     * 20000; it stays where it was in the list.
     */
    public NewsItemBean promotedNews = null;
    /**
     * Float ad data that arrived before it could be shown; initWidget uses it only when
     * isCustomHeaderEnabled returns true, which this class never does.
     */
    public PopDataBean pendingPopData;
    /**
     * Set once by showPopDialog and never reset in this class, so at most one pop dialog is shown
     * per fragment instance.
     */
    public PopNewsDialog popDialog;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // channel can stay null here, yet initWidget, applyNewsResult, ensureBannerView,
            // requestChannelList and loadCountDown read it without a null check, so a channel is a
            // precondition for this fragment.
            channel = bundle.getParcelable("channel");
            channelType = bundle.getInt("channel_type");
            styleCard = bundle.getParcelable("styleCardBean");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Built after super.initData, so anything the base sets up there is ready before the
        // presenter exists.
        this.presenter = new NewsFragmentPresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only a NewsListAdapter gets the list pattern and channel; the HorVideoNewsAdapter used
        // by special channels skips this block.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListPattern(channelType);
            ((NewsListAdapter) adapter).setChannel(channel);
            if ("shehui2".equals(channel.getAlias())) {
                ((NewsListAdapter) adapter).setHasMore(true);
            }
        }
        // With isCustomHeaderEnabled false here, pending data stays pending; loadPopData shows the
        // ad itself once rootView exists.
        if (pendingPopData != null && isCustomHeaderEnabled()) {
            showFloatAd(pendingPopData);
            pendingPopData = null;
        }
        rootView.setBackgroundColor(Color.parseColor("#F8F9FD"));
        // Adds the autoplay and ad-report listener once per initWidget call; showFloatAd adds its
        // own separate listener later.
        addRecyclerScrollListener();
    }

    public boolean isCustomHeaderEnabled() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Special channels get the card decoration and, in getRecyclerAdapter, the
        // HorVideoNewsAdapter, so both choices always agree.
        if (isSpecialChannel()) {
            return ListDecorations.createCardDecoration(context);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public String getVideoPlayerTag() {
        return channel != null ? channel.getId() : "";
    }

    @Override
    public com.chad.library.adapter.base.BaseQuickAdapter getRecyclerAdapter() {
        if (isSpecialChannel()) {
            return new HorVideoNewsAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public void gotoCommentARouter(NewsItemBean newsItemBean) {
        // In video-list mode a horizontal video item opens the horizontal player list at its own
        // position instead of comments; with no channel nothing happens.
        if (adapter instanceof HorVideoNewsAdapter && SiteConfig.isVideoListMode()) {
            ChannelBean channelBean = getChannel();
            if (channelBean == null) {
                return;
            }
            // signType is 2 only for the duration of the call and is set back to 0 afterwards, so
            // the item in the adapter keeps 0.
            newsItemBean.setSignType(2);
            ChannelNavigator.openHorVideoList((ArrayList<NewsItemBean>) adapter.getData(), adapter.getItemPosition(newsItemBean), channelBean.getId(), channelBean.getName(), false, pageSize, pageNum, 0);
            newsItemBean.setSignType(0);
        } else {
            super.gotoCommentARouter(newsItemBean);
        }
    }

    /**
     * True for alias sptuijian, or for channel type 2 when the theme's horizontal video style is 1
     * or 2; for example type 2 with style 0 gives false, and a null channel gives false.
     */
    public final boolean isSpecialChannel() {
        if (channel == null) {
            return false;
        }
        if (TextUtils.equals(channel.getAlias(), "sptuijian")) {
            return true;
        }
        if (channel.getChannelType() == 2) {
            int style = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle2();
            return style == 1 || style == 2;
        }
        return false;
    }

    @Override
    public boolean isAudioChannel() {
        return channel != null && channel.getChannelType() == 4;
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        // Special channels also request the properties list even when the base would not.
        return super.isRequestNewsPropertiesList() || isSpecialChannel();
    }

    public final boolean isStyleCardTypeThree(NewsItemBean newsItemBean) {
        // Reads the style card only for content type 20 because && stops early; a type 20 item
        // without a style card bean is not guarded here.
        return newsItemBean.getContentType() == 20 && newsItemBean.getStyleCardBean().getCardType() == 3;
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {
        if (channelInfoResponse == null) {
            return;
        }
        // A null response is ignored and the channel keeps its old json path.
        channel.setJsonPath(channelInfoResponse.getJsonPath());
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        // requestChannelList acts only on page 1, so later pages skip it. If any TV or radio
        // program items are present, the page waits for EPG data and comes back through
        // handleMergeEPGNewsListResult; otherwise it is handled at once.
        requestChannelList();
        String channelId = buildTvChannelIds(newsContentResult);
        if (TextUtils.isEmpty(channelId)) {
            handleNewsResult(newsContentResult);
        } else {
            requestEpgNews(channelId, newsContentResult);
        }
    }

    public final void requestEpgNews(String channelIds, NewsContentResult newsContentResult) {
        EPGParams2 params = new EPGParams2();
        params.setChannelIds(channelIds);
        // Asks for the current day's schedule, formatted from the device clock as yyyy-MM-dd.
        params.setDateTime(TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The presenter carries the news result along with the EPG request and hands the merged
        // result back to handleMergeEPGNewsListResult.
        presenter.requestEPG(params, newsContentResult);
    }

    @Override
    public void handleMergeEPGNewsListResult(NewsContentResult result) {
        handleNewsResult(result);
    }

    @Override
    public void handleError(boolean isRefresh, String msg, int errCode, String extData) {
        // All error details are ignored; only the no-content or empty layout is brought in line
        // with what is already shown.
        updateEmptyState();
    }

    /**
     * Joins the TV or radio channel ids of program items into a comma list, without the trailing
     * comma. Example: ids 12, 34, 12 give "12,34". Duplicates are checked by whole id against the
     * ids already joined. Returns "" when
     * none are found.
     */
    public final String buildTvChannelIds(NewsContentResult newsContentResult) {
        StringBuilder channelIds = new StringBuilder();
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            for (NewsItemBean newsItemBean : newsContentResult.getList()) {
                TelevisionRadioProgramBean televisionRadioProgramBean = newsItemBean.getTvRadioProgramBean();

                // An item counts only when it has a program bean with a non-empty channel id and
                // also reports itself as a radio and television program.
                if (televisionRadioProgramBean != null && !TextUtils.isEmpty(televisionRadioProgramBean.getChannelId()) && newsItemBean.isRadioAndTelevisionProgram()) {
                    // The leading comma lets the first id match too, and both commas stop partial
                    // matches: with "12,34," joined, checking 3 searches ",3," in ",12,34," and
                    // finds nothing, so 3 is added.
                    if (("," + channelIds).indexOf("," + televisionRadioProgramBean.getChannelId() + ",") < 0) {
                        channelIds.append(televisionRadioProgramBean.getChannelId()).append(",");
                    }
                }
            }
        }
        if (channelIds.length() > 0) {
            return channelIds.substring(0, channelIds.length() - 1);
        }
        return "";
    }

    @Override
    public void onItemClick(NewsItemBean itemData, int positionId) {
        // Opens the carousel item, reports the click with its id, title and channel, then fires
        // the shared event notice.
        ChannelNavigator.openBannerNews(context, itemData);
        LeaderStatsReporter.getInstance().reportBannerClick(itemData.getId(), itemData.getTitle(), itemData.getChannelId(), itemData.getChannelName());
        EventNotifier.notifyEvent();
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
        List<NewsLiveProgramResponse> list = newsLiveProgramResponse.getList();
        // A null or empty list leaves the map and the views unchanged, even on a refresh.
        if (list == null || list.isEmpty()) {
            return;
        }
        // isRefresh comes from the base fragment; only a refresh drops old entries, so the map
        // otherwise grows across responses.
        if (isRefresh) {
            liveProgramMap.clear();
        }
        for (NewsLiveProgramResponse item : list) {
            liveProgramMap.put(item.getChannelId(), item);
        }
        // Must run after ensureBannerView, because refreshOnlineLists uses both header lists
        // directly.
        refreshOnlineLists();
    }

    public void refreshOnlineLists() {
        // Names are copied into the items first, then both header lists and the news rows are
        // redrawn.
        bindLiveProgramNames(adapter.getData());
        onBannerList.getAdapter().notifyDataSetChanged();
        belowBannerList.getAdapter().notifyDataSetChanged();
        if (adapter instanceof NewsListAdapter) {
            // Starts after the header rows and passes itemTypeFooter as the payload, so
            // NewsListAdapter can do a partial rebind of the news rows.
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.itemTypeFooter);
        }
    }

    @Override
    public void handleStyleCardContents(NewsContentResult newsContentResult) {
        // Style card pages go through the same sticky and insert handling as normal pages.
        handleNewsResult(newsContentResult);
    }

    @Override
    public void updateStyleCardData(String id) {
        // Only the first item with the given id is redrawn; the header count is added because
        // adapter positions include the header view.
        List<NewsItemBean> newsItemBeans = adapter.getData();
        for (int i = 0; i < newsItemBeans.size(); i++) {
            if (TextUtils.equals(newsItemBeans.get(i).getId(), id)) {
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void handleIndexNewsBanner(List<NewsBannerItem> newsBannerItems) {
        // Visibility is set before the early return, so an empty or null list hides a banner from
        // an earlier response; countdownBanner must already exist via ensureBannerView.
        countdownBanner.setVisibility(newsBannerItems == null || newsBannerItems.size() == 0 ? View.GONE : View.VISIBLE);
        if (newsBannerItems == null || newsBannerItems.size() == 0) {
            return;
        }
        AdBannerAdapter adapter = new AdBannerAdapter(newsBannerItems);
        // 2dp in pixels, doubled below, so each indicator dot is about 4dp wide and high.
        int a6Width = DensityUtils.dpToPx(getContext(), 2.0F);
        // addBannerLifecycleObserver ties the banner's auto-play to this fragment's lifecycle.
        countdownBanner.setAdapter(adapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).setIndicatorWidth(a6Width * 2, a6Width * 2).setIndicatorGravity(IndicatorConfig.Direction.CENTER).setIndicatorNormalColor(Color.parseColor("#50ffffff")).setIndicatorSelectedColor(Color.WHITE);

    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        // ResponseDispatcher handles the leader card with this fragment as the target.
        ResponseDispatcher.handleLeaderCard(this, leaderHomeCardBean);
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse baseResponse, FollowMediaParams followMediaParams) {
        // Follow and unfollow run the same refresh, and the response and params are not read.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse baseResponse, FollowMediaParams followMediaParams) {
        handleFollowSubscribe();
    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        // Replaces any earlier banner list with this response's list, which may be null;
        // isContentEmpty reads the new value.
        bannerList = newsContentResult.getList();
        ensureBannerView();
        if (bannerList != null && !bannerList.isEmpty()) {
            carousel.setVisibility(View.VISIBLE);
            showBanner();
        } else {
            carousel.setVisibility(View.GONE);
        }
    }

    /**
     * Three or fewer channels switch the tab style to 20008. An empty list removes the
     * getHeaderTypeCode() type and type 20008, and hides the list once its adapter is empty.
     */
    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        this.channelList = channelListResult.getList();
        ensureBannerView();
        // Defaults to getHeaderTypeCode so a subclass can change the tab row type; for example 3
        // channels give 20008 and 4 channels keep 20003.
        int tabType = getHeaderTypeCode();
        if (channelList != null && !channelList.isEmpty()) {
            belowBannerList.setVisibility(View.VISIBLE);
            if (channelList.size() <= 3) {
                tabType = 20008;
            }
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(tabType, channelList);
            // addOrUpdateItem means a later response updates the tab row instead of adding a
            // second one.
            belowBannerAdapter.addOrUpdateItem(channelHeaderData);
        } else {
            // Both types are removed because either could have been added by an earlier response
            // with a different channel count.
            belowBannerAdapter.removeByType(tabType);
            belowBannerAdapter.removeByType(20008);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerList.setVisibility(View.GONE);
            }
        }
        updateEmptyState();
    }

    public int getHeaderTypeCode() {
        return 20003;
    }

    public void loadPopData() {
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        // The data is stored as pending first; a null result clears any older pending data, and a
        // missing rootView leaves it pending.
        PopDataBean popDataBean = AdvertManager.getInstance().getFloatPopData(channelBean.getId());
        pendingPopData = popDataBean;
        if (popDataBean != null) {
            if (rootView == null) {
                return;
            }
            showFloatAd(popDataBean);
            pendingPopData = null;
        }
    }

    public void showPopDialog() {
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        PopDataBean popDataBean = AdvertManager.getInstance().getPopUpData(channelBean.getId());
        // Needs popup data, a created rootView and no dialog shown before; the dialog is added to
        // the child fragment manager under the class's simple name.
        if (popDataBean != null && rootView != null && popDialog == null) {
            popDialog = PopNewsDialog.newInstance(popDataBean);
            popDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
        }
    }

    /**
     * Order matters: applyNewsResult edits the page list in place, removing sticky items and
     * moving special ones, before handleNewsList adds that list to the adapter, and the empty
     * state is checked last.
     */
    public void handleNewsResult(NewsContentResult newsContentResult) {
        noMoreData(newsContentResult.noMoreData());
        applyNewsResult(newsContentResult);
        handleNewsList(newsContentResult.getList());
        updateEmptyState();

    }

    public void updateEmptyState() {
        // Shows the no-content layout only when isContentEmpty finds the list and every header
        // part empty.
        if (isContentEmpty()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    public void applyNewsResult(NewsContentResult newsContentResult) {
        boolean boolSpecial = false;
        boolean boolSpecialTwo = false;
        boolean boolFeatured = false;
        // A first page starts fresh, so a special item still pending from an earlier load is not
        // placed into the new list.
        if (pageNum == 1) {
            bannerInsertPending = false;
        }

        // When the presenter reports no sticky news, the page passes through unchanged and
        // stickyList and the header rows keep their previous contents.
        if (presenter instanceof NewsFragmentPresenter && ((NewsFragmentPresenter) presenter).isNoStickyNews(newsContentResult)) {
            return;
        }
        // stickyList is reused and cleared, so it only ever holds the sticky items of the latest
        // processed page.
        if (stickyList == null) {
            stickyList = new ArrayList<>();
        } else {
            stickyList.clear();
        }
        List<NewsItemBean> normalNewsList = newsContentResult.getList();
        // An explicit iterator lets sticky items be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<NewsItemBean> iterator = normalNewsList.iterator();
        while (iterator.hasNext()) {
            NewsItemBean newsItemBean = iterator.next();
            // Only the first nthh item of type 8001 and of type 8002 is taken per page; if none is
            // found, the field keeps the item from an earlier page.
            if (!boolSpecial && ("nthh".equals(newsItemBean.getSiteId()) && 8001 == newsItemBean.getContentType())) {
                firstSpecialNews = newsItemBean;
                boolSpecial = true;
            }
            if (!boolSpecialTwo && ("nthh".equals(newsItemBean.getSiteId()) && newsItemBean.getContentType() == 8002)) {
                secondSpecialNews = newsItemBean;
                boolSpecialTwo = true;
            }
            if (newsItemBean.stickyFlag) {
                stickyList.add(newsItemBean);
                iterator.remove();
            }
            // Only the index channel rewrites its type 6 item; the item is changed in place and
            // stays in the list.
            if ("index".equals(channel.getAlias()) && newsItemBean.getContentType() == 6) {
                promotedNews = newsItemBean;
                promotedNews.setSiteId("nthh");
                promotedNews.setContentType(20000);
            }
            if ("index".equals(channel.getAlias()) && newsItemBean.getContentType() == 20001) {
                featuredNews = newsItemBean;
                boolFeatured = true;
            }
        }

        // The header view must exist before buildHeaderData, which skips all header rows without
        // it.
        ensureBannerView();
        buildHeaderData();
        // The special items are removed by object before reinsertion, so each appears once in the
        // page.
        if (boolSpecial) {
            normalNewsList.remove(firstSpecialNews);
        }
        if (boolSpecialTwo) {
            normalNewsList.remove(secondSpecialNews);
        }
        if (boolFeatured) {
            normalNewsList.remove(featuredNews);
        }
        // Inserts run second special, then featured, then first special, so earlier inserts never
        // shift later targets: on a long page they end at indices 3, 5 and 9. If a short page
        // refuses an insert, the removed item is left out of that page.
        if (boolSpecialTwo) {
            insertItemAt(normalNewsList, 3, secondSpecialNews);
        }
        if (boolFeatured) {
            insertItemAt(normalNewsList, 5, featuredNews);
        }
        // insertItemAt refuses any index at or past the list size. With 9 or fewer items left,
        // firstSpecialNews stays out of this page. bannerInsertPending is then set, so
        // insertPendingBanner can place it in a later page.
        if (boolSpecial) {
            bannerInsertPending = !insertItemAt(normalNewsList, 9, firstSpecialNews);
        }
    }

    /**
     * Groups the sticky items, then picks which header adapter shows them and in which row type.
     */
    public final void buildHeaderData() {
        topOneNews = new ArrayList<>();
        topTwoNews = new ArrayList<>();
        topThreeNews = new ArrayList<>();
        headerNews.clear();
        for (NewsItemBean newsItemBean1 : stickyList) {
            if (newsItemBean1.stickyFlag) {
                switch (newsItemBean1.topNewsType) {
                    case 1:
                        topOneNews.add(newsItemBean1);
                        break;
                    case 2:
                        topTwoNews.add(newsItemBean1);
                        break;
                    case 3:
                        topThreeNews.add(newsItemBean1);
                        break;
                    default:
                        break;
                }
            }
        }
        // The slot a group takes depends on which groups are non-empty; with only groups 1 and 3,
        // the group 3 item sits at index 1.
        if (topOneNews.size() > 0) {
            headerNews.add(topOneNews.get(0));
        }
        if (topTwoNews.size() > 0) {
            headerNews.add(topTwoNews.get(0));
        }
        if (topThreeNews.size() > 0) {
            headerNews.add(topThreeNews.get(0));
        }

        if (bannerView == null) {
            return;
        }
        // With no sticky items every sticky row type is removed from both adapters, and a list
        // left without rows is hidden.
        if (stickyList.size() == 0) {
            onBannerAdapter.removeByType(20006);
            onBannerAdapter.removeByType(20007);
            belowBannerAdapter.removeByType(20001);
            belowBannerAdapter.removeByType(20002);
            onBannerAdapter.removeByType(20009);
            onBannerAdapter.removeByType(20010);
            belowBannerAdapter.removeByType(20013);

            if (onBannerAdapter.getItemCount() == 0) {
                onBannerList.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            }
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerList.setVisibility(View.GONE);
            }
        } else if (AppConfig.getDefaultRows() == 2 || AppConfig.getDefaultRows() == 4 || AppConfig.getDefaultRows() == 7) {
            belowBannerList.setVisibility(View.VISIBLE);
            int type = 20001;
            if (AppConfig.getDefaultRows() == 4) {
                type = 20002;
            } else if (AppConfig.getDefaultRows() == 7) {
                type = 20013;
            }
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(type, stickyList);
            belowBannerAdapter.addOrUpdateItem(channelHeaderData);
        } else {
            onBannerList.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            // On-banner rows get only headerNews, at most three items: 3 gives 20007, 5 gives
            // 20009, 6 gives 20010 and anything else 20006.
            int type = 20006;
            //顶部添加新的头条样式
            if (AppConfig.getDefaultRows() == 3) {
                type = 20007;
            } else if (AppConfig.getDefaultRows() == 5) {
                type = 20009;
            } else if (AppConfig.getDefaultRows() == 6) {
                type = 20010;
            }
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(type, headerNews);
            onBannerAdapter.addOrUpdateItem(channelHeaderData);
        }
    }

    public void ensureBannerView() {
        // Runs only once and does nothing before a context exists, so callers may call it freely.
        if (bannerView != null || context == null) {
            return;
        }
        // Inflated without a parent, so the layout params are set explicitly before it becomes a
        // list header.
        bannerView = View.inflate(context, R.layout.news_item_banner, null);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        carousel = bannerView.findViewById(R.id.banner);
        onBannerList = bannerView.findViewById(R.id.rv_on_banner);
        belowBannerList = bannerView.findViewById(R.id.rv_below_banner);
        topLayout = bannerView.findViewById(R.id.ll_top);
        liveLayout = bannerView.findViewById(R.id.rl_live);
        liveImage = bannerView.findViewById(R.id.iv_live);
        liveStatusText = bannerView.findViewById(R.id.tv_live);
        dayOneText = bannerView.findViewById(R.id.tv_day1);
        dayTwoText = bannerView.findViewById(R.id.tv_day2);
        countdownBanner = bannerView.findViewById(R.id.banner_countdown);
        // The two header lists each get their own adapter, both told the current channel.
        onBannerAdapter = new ChannelHeaderAdapter(context);
        onBannerAdapter.setChannelBean(getChannel());
        onBannerList.setAdapter(onBannerAdapter);
        belowBannerAdapter = new ChannelHeaderAdapter(context);
        belowBannerAdapter.setChannelBean(getChannel());
        belowBannerList.setAdapter(belowBannerAdapter);
        // Only the index channel asks for the live card; elsewhere liveLayout keeps its layout
        // visibility.
        if ("index".equals(channel.getAlias())) {
            //加载直播间数据
            loadLiveCard();
        }
        // Fills the date box with the day of the month and the weekday from DateUtils2.
        dayOneText.setText(DateUtils2.getDayOfMonth() + "");
        dayTwoText.setText(DateUtils2.getChineseWeekday());
        // Taps in the on-banner rows swap the shown top news for the next one in the same group.
        onBannerAdapter.setListener(this::bindTopNewsSwap);

        // The header becomes part of the base adapter, so from now on getHeaderLayoutCount
        // includes it and item positions are offset by it.
        adapter.addHeaderView(bannerView);
        AppThemeInstance.getInstance().getAppTheme().getListStyle();
        bannerView.findViewById(R.id.v_white_shadow);
        SiteConfig.isSimpleBannerMode();
    }

    public final void loadLiveCard() {
        ApiClient.getInstance().createService(AdvApi.class).getLiveInfo().compose(ResponseTransformers.responseTransformer()).subscribe(new BaseObserver<HomeLiveBean>() {
            @Override
            public void onSuccess(HomeLiveBean homeLiveBean) {
                // The card appears only when haveLive is 1; status 0 reads not started, 1 reads
                // live, and any other value reads ended.
                if (homeLiveBean.haveLive == 1) {
                    liveLayout.setVisibility(View.VISIBLE);
                    // The image view is sized to a 355:180 ratio before Glide loads the cover into
                    // it.
                    CoverImageLoader.getInstance().resizeImage(context, liveImage, 1, "355:180", 0);
                    Glide.with(context).load(homeLiveBean.homeImg).into(liveImage);
                    String status;
                    if (homeLiveBean.liveStatus == 0) {
                        status = "未开始";
                    } else if (homeLiveBean.liveStatus == 1) {
                        status = "直播中";
                    } else {
                        status = "已结束";
                    }
                    liveStatusText.setText(status);
                    liveLayout.setOnClickListener(v -> openLiveUrl(homeLiveBean, v));
                }
            }
        });

    }

    private void openLiveUrl(HomeLiveBean homeLiveBean, View v) {
        // Routes the live URL through SchemeRouter with the application context.
        SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(), "", homeLiveBean.url, "", null);
    }

    public void requestChannelList() {
        // Asks for sub-channels only on page 1 of a channel that shows them and is not virtual;
        // the answer arrives in handleChannelListByCode.
        if (pageNum == 1 && channel.getIsShowSub() == 1 && !channel.isVirtual()) {
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode(channel.getAlias());
            channelListParams.setJsonPath(channel.getChannelInfoJsonPath());
            // 加入缓存
            channelListParams.setUseCache(true);
            channelListParams.setLongCode(channel.getLongCode());
            channelListParams.setSourceType(channel.getSourceType());
            channelListParams.setOtherChannel(channel.getOtherChannel());
            channelListParams.setOtherSite(channel.getOtherSite());
            presenter.requestChannelListByCode(channelListParams);

        }
    }

    public void showBanner() {
        // Needs carousel from ensureBannerView; handleBannerResult calls it only when bannerList
        // has items.
        carousel.bindData(context, bannerList, 3, AppThemeInstance.getInstance().getThemeColorRes());
    }

    /**
     * Any earlier overlay with the same id is removed first, so only one float ad sits in
     * rootView. Each call replaces the scroll listener added to recyclerView by the previous call.
     */
    public void showFloatAd(PopDataBean popDataBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_first, null);
        floatAdView = view.findViewById(R.id.cl_mid_news);
        ImageView imageView = view.findViewById(R.id.iv_news);
        // Loads the float image from the pop data's float URL with the loader's defaults.
        ImageLoader.loadWithDefaults(0, context, imageView, popDataBean.getFloatUrl());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so the overlay sits at the bottom end corner, 100dp above the
        // bottom edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        layoutParams.bottomMargin = SizeUtils.dp2px(100.0F);

        View firstLayout = rootView.findViewById(R.id.cl_mid_news);
        if (firstLayout != null) {
            rootView.removeView(firstLayout);
        }
        rootView.addView(view, layoutParams);
        // The close button only hides the overlay and drops its touch listener; the overlay stays
        // in rootView until the next showFloatAd call.
        rootView.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatAdView.setVisibility(View.GONE);
                floatAdView.setOnTouchListener(null);
            }
        });
        // The drag helper moves the overlay vertically and sends taps to onFloatClick with this
        // call's pop data.
        ViewTouchHelper.setVerticalDragListener(floatAdView, v -> onFloatClick(popDataBean, v));
        if (floatScrollListener != null) {
            recyclerView.removeOnScrollListener(floatScrollListener);
        }
        floatScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling slide the overlay aside, and coming to rest lets it slide
                // back.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        startFloatAnimation();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        resumeFloatAnimation();
                        break;
                    default:
                }
            }
        };
        recyclerView.addOnScrollListener(floatScrollListener);
    }

    public void startFloatAnimation() {
        // Set before the running check, so even an animator already running will pause at its
        // turning point.
        scrollIdle = false;
        if (floatAnimator != null && floatAnimator.isRunning()) {
            return;
        }
        // Slides right by half the view's width, with integer division: a 121px wide view moves
        // 60px.
        PropertyValuesHolder valuesHolderTX = PropertyValuesHolder.ofFloat("translationX", 0f, (floatAdView.getRight() - floatAdView.getLeft()) / 2);

        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatAdView, valuesHolderTX).setDuration(300);
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // One reverse repeat makes a round trip: 300ms out, then 300ms back.
        floatAnimator.setRepeatCount(1);
        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        // Fires at the turning point; while scrolling goes on the animator pauses there, keeping
        // the overlay half aside until resumeFloatAnimation.
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (!scrollIdle) {
                    animation.pause();
                }
            }
        });
    }

    public void resumeFloatAnimation() {
        // pause followed by resume continues an animator the repeat listener paused, so the
        // overlay slides back; a running one keeps running.
        scrollIdle = true;
        if (floatAnimator != null) {
            floatAnimator.pause();
            floatAnimator.resume();
        }
    }

    public void showLiveAlert(List<CountDownRes> countDownRes) {
        // Nothing is shown for a null or empty list or after the user closed the alert once.
        if (countDownRes == null || !liveAlertEnabled || countDownRes.size() == 0) {
            return;
        }
        View liveRoom = LayoutInflater.from(context).inflate(R.layout.layout_live_alert, null);
        liveAlertView = liveRoom.findViewById(R.id.rl_live_root);
        liveAlertView.setVisibility(View.VISIBLE);
        liveBanner = liveRoom.findViewById(R.id.live_banner);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        llp.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        llp.bottomMargin = SizeUtils.dp2px(10.0F);
        // The alert sits at the bottom with 10dp margins on the bottom, right and left.
        llp.rightMargin = SizeUtils.dp2px(10.0F);
        llp.leftMargin = SizeUtils.dp2px(10.0F);
        // The banner is sized to a 355:42 ratio before any content is bound.
        CoverImageLoader.getInstance().resizeBanner(context, liveBanner, 1, "355:42", 0.0F);
        // Any earlier alert is removed first, so rootView holds at most one.
        View liveAlert = rootView.findViewById(R.id.rl_live_root);
        if (liveAlert != null) {
            rootView.removeView(liveAlert);
        }
        rootView.addView(liveRoom, llp);
        // Tapping the alert body only hides it; the close button also clears liveAlertEnabled so
        // it does not come back.
        liveAlertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveAlertView.setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.iv_live_close).setOnClickListener(this::onLiveAlertClose);
        CountDownBannerAdapter adapter = new CountDownBannerAdapter(countDownRes);
        int a6Width = DensityUtils.dpToPx(getContext(), 2.0F);
        // A vertical banner with the same 4dp indicator dots and colours as the countdown banner.
        liveBanner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(context))
                .setIndicatorWidth(a6Width * 2, a6Width * 2)
                .setOrientation(RecyclerView.VERTICAL).setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setUserInputEnabled(true).setIndicatorNormalColor(Color.parseColor("#50ffffff"))
                .setIndicatorSelectedColor(Color.WHITE);
    }

    private void onLiveAlertClose(View v) {
        liveAlertView.setVisibility(View.GONE);
        liveAlertView.setOnTouchListener(null);
        liveAlertEnabled = false;
    }

    private void onFloatClick(PopDataBean popDataBean, View v) {
        // While a scroll is in progress a tap only sends the overlay back; only an idle tap opens
        // the pop data.
        if (!scrollIdle) {
            resumeFloatAnimation();
        } else {
            ChannelNavigator.openPopData(context, popDataBean);
        }
    }

    @Override
    public void onDestroyView() {
        // The drag listener is detached before the base tears down the views.
        if (floatAdView != null) {
            floatAdView.setOnTouchListener(null);
        }
        super.onDestroyView();
    }

    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        // A style card takes precedence, then a virtual channel's all-contents request, then the
        // normal news request; pageNum and pageSize come from the base list.
        if (styleCard != null) {
            StyleCardContentsParams params = new StyleCardContentsParams();
            params.setChannelId(styleCard.getChannelId());
            params.setStyleCardId(styleCard.getId());
            params.setStyleCardType(styleCard.getCardType());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestStyleCardContents(params);
        } else if (channelBean.isVirtual()) {
            GetChannelAllContentsParams params = new GetChannelAllContentsParams();
            params.setChannelCode(channelBean.getAlias());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestChannelAllContents(params);
        } else {
            presenter.requestNewsData(channelBean, pageNum);
        }
    }

    @Override
    public void requestNewsList() {
        // The base runs first, so any paging state it sets is in place before getData reads
        // pageNum.
        super.requestNewsList();
        getData();
    }

    public ChannelBean getChannel() {
        return channel;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on each lazy resume: loading state, visibility report, float ad, pop dialog, then
        // the countdown alert.
        showLoading();
        reportResume();
        loadPopData();
        showPopDialog();
        loadCountDown();
    }

    public void loadCountDown() {
        // Only alias tuijian3 asks for the live list; the request is bound to the view's lifecycle
        // and any non-null data is passed to showLiveAlert.
        if ("tuijian3".equals(getChannel().getAlias())) {
            ApiClient.getInstance().createService(AdvApi.class).getLiveList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindView(this)).subscribe(new io.reactivex.Observer<BaseResponse3<List<CountDownRes>>>() {
                @Override
                public void onNext(BaseResponse3<List<CountDownRes>> baseResponse) {
                    if (baseResponse != null && baseResponse.data != null) {
                        showLiveAlert(baseResponse.data);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }
            });
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Marks the channel hidden and stops the carousel loop; carousel is null until
        // ensureBannerView has run.
        reportPause();
        if (carousel != null) {
            carousel.stopLoop();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // reportResume is also called from onLazyLoadResume, so a resume after a pause marks the
        // channel visible again.
        reportResume();
        if (carousel != null) {
            carousel.startLoop();
        }
    }

    public void reportResume() {
        ChannelBean channelBean = getChannel();
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().setChannelVisible(true, channelBean.getName());
        }
    }

    public final void reportPause() {
        ChannelBean channelBean = getChannel();
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().setChannelVisible(false, channelBean.getName());
        }
    }

    public void bindLiveProgramNames(List<NewsItemBean> data) {
        if (data != null) {
            for (NewsItemBean newsItemBean : data) {
                // Only content types 22 and 23 with a radio television bean are touched; items
                // without a map entry keep their current program name.
                if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
                    if (newsItemBean.getRadioTelevisionBean() != null) {
                        NewsLiveProgramResponse newsLiveProgramResponse = liveProgramMap.get(newsItemBean.getId());
                        if (newsLiveProgramResponse == null) {
                            continue;
                        }
                        newsItemBean.getRadioTelevisionBean().setLiveProgramName(newsLiveProgramResponse.getLiveProgramName());
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        Object itemData = adapter.getItem(position);
        if (itemData instanceof NewsItemBean) {
            // Channel type 106 wins over the video modes, and video-mode channels of type 2 that
            // are not virtual win over the horizontal list; everything else opens the item
            // normally.
            if (channelType == 106) {
                ChannelNavigator.openSubscribeList((ArrayList<NewsItemBean>) adapter.getData(), position, false, getChannel());
            } else if (SiteConfig.isVideoChannelMode() && channelBean.getChannelType() == 2 && !channelBean.isVirtual()) {
                ChannelNavigator.openVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, pageNum, getChannel());
            } else if (SiteConfig.isVideoListMode() && adapter instanceof HorVideoNewsAdapter) {
                ChannelNavigator.openHorVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, channelBean.getId(), channelBean.getName(), false, pageSize, pageNum, 0);
            } else {
                openNewsItem(view, (NewsItemBean) itemData);
            }
        }
        // Adapters that are not BaseNewsListAdapter get their clicked row redrawn, offset by the
        // header count, with the position as payload.
        if (!(adapter instanceof BaseNewsListAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    public void openNewsItem(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        // Content types 5 and 15 mark the audio bean with from type 2; other items pass a bean
        // with its defaults.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        ChannelNavigator.openNewsFromView(view, context, newsItemBean, audioBean, getChannel());
    }

    public boolean isContentEmpty() {
        // Header adapters that do not exist yet count as empty, so before ensureBannerView only
        // the list data, banner list and channel list decide.
        return adapter.getData().size() == 0 && (bannerList == null || bannerList.isEmpty()) &&
                (channelList == null || channelList.isEmpty()) &&
                (onBannerAdapter == null || onBannerAdapter.getItemCount() == 0) &&
                (belowBannerAdapter == null || belowBannerAdapter.getItemCount() == 0);
    }

    /**
     * Same visibility rule as the scroll listener. Only data rows in 0 to adapter.getData().size() - 1
     * after subtracting adapter.getHeaderLayoutCount() are checked, and the first fully visible type 4 video is
     * started.
     */
    public final void playVisibleVideo() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The cast assumes the list uses a LinearLayoutManager.
            LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
            int findFirst = linearLayout.findFirstVisibleItemPosition();
            int findLast = linearLayout.findLastVisibleItemPosition();
            // 因为footer也是一个Item需要减掉
            int count = adapter.getData().size();
            for (int i = findFirst; i <= findLast; i++) {
                // 部分自定义头部也可能是一个Item,则跳过
                int itemPosition = i - adapter.getHeaderLayoutCount();
                if (0 <= itemPosition && itemPosition < count) {
                    // 找规定好顺序的数据  找不算头部有几个的那个数据
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView != null) {
                        // 根据规定以View找ViewHolder，会默认按下边适配器中找到view的那数据
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                        if (viewHolder != null) {
                            View view = viewHolder.itemView;
                            Object itemData = adapter.getItem(itemPosition);
                            // 只处理视频类型的新闻
                            if (itemData instanceof NewsItemBean && ((NewsItemBean) itemData).getContentType() == 4) {
                                if (view.findViewById(R.id.video_view) != null) {
                                    View videoView = view.findViewById(R.id.video_view);
                                    if (videoView != null && videoView instanceof XYVideoPlayer) {
                                        XYVideoPlayer mvpVideoPlayer = (XYVideoPlayer) videoView;
                                        Rect visiblePlayRect = new Rect();
                                        Rect playRect = new Rect();
                                        mvpVideoPlayer.getLocalVisibleRect(visiblePlayRect);
                                        mvpVideoPlayer.getGlobalVisibleRect(playRect);
                                        int measuredHeight = mvpVideoPlayer.getHeight();
                                        // 处于屏幕进来的位置就播放
                                        if (visiblePlayRect.bottom - visiblePlayRect.top == measuredHeight && playRect.bottom > 0) {
                                            if (!mvpVideoPlayer.isInPlayingState()) {
                                                mvpVideoPlayer.startPlayLogic();
                                            }
                                            // Returns after the first fully visible video, whether
                                            // or not it was already playing, so at most one is
                                            // started per call.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void addRecyclerScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is handled, so ad videos start after the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                    int findFirst = linearLayout.findFirstVisibleItemPosition();
                    int findLast = linearLayout.findLastVisibleItemPosition();
                    // 因为footer也是一个Item需要减掉
                    int count = adapter.getData().size();
                    for (int i = findFirst; i <= findLast; i++) {
                        // 部分自定义头部也可能是一个Item,则跳过
                        int itemPosition = i - adapter.getHeaderLayoutCount();
                        if (0 <= itemPosition && itemPosition < count) {
                            // 找规定好顺序的数据  找不算头部有几个的那个数据
                            View itemView = layoutManager.findViewByPosition(i);
                            if (itemView != null) {
                                // 根据规定以View找ViewHolder，会默认按下边适配器中找到view的那数据
                                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                                if (viewHolder != null) {
                                    View view = viewHolder.itemView;
                                    Object itemData = adapter.getItem(itemPosition);
                                    // 判断是否是带点播的广告
                                    if (itemData instanceof NewsItemBean && ((NewsItemBean) itemData).getContentType() == 40000) {
                                        if (view.findViewById(R.id.video_view) != null) {
                                            AdvertVideoPlayer advertVideoPlayer = view.findViewById(R.id.video_view);
                                            // 处于屏幕进来的位置就播放
                                            if (isPlayerFullyVisible(advertVideoPlayer)) {
                                                if (!advertVideoPlayer.isInPlayingState()) {

                                                    advertVideoPlayer.startPlayLogic();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step and, like the other scans, assumes a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // The middle visible position plus one; for example first 4 and last 9 give 7.
                int currentPosition = (lastVisibleItemPosition + firstVisibleItemPosition) / 2 + 1;
                int count = adapter.getData().size();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        int viewType = viewHolder.getItemViewType();
                        // Type 203 rows scroll their inner list sideways by its x plus dy; with x
                        // 0 and dy 12 that is scrollBy(12, 0).
                        if (viewType == 203) {
                            RecyclerView recyclerVie = viewHolder.itemView.findViewById(R.id.recyclerView);
                            int i1 = (int) ((1.0f) * (recyclerVie.getX() + dy));
                            Logger.info("i1=====" + i1);
                            // Scrolling down moves only a row above the middle and then ends the
                            // whole callback; scrolling up moves every visible 203 row.
                            if (dy > 0 && i < currentPosition) {
                                recyclerVie.scrollBy(i1, 0);
                                return;
                            } else if (dy < 0) {
                                recyclerVie.scrollBy(i1, 0);
                            }
                        }
                        if (adapter instanceof NewsListAdapter) {
                            // A visible row of type 8001 turns NewsListAdapter's editable flag on,
                            // and nothing here turns it off.
                            if (viewType == 8001) {
                                ((NewsListAdapter) adapter).setEditable(true);
                            }
                        }
                    }
                    // Header rows come before the data, so their count is taken off to get the
                    // data index.
                    int itemPosition = i - adapter.getHeaderLayoutCount();
                    if (0 <= itemPosition && itemPosition < count) {
                        View itemView = layoutManager.findViewByPosition(i);
                        if (itemView != null) {
                            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(itemView);
                            if (childViewHolder != null) {
                                View view = childViewHolder.itemView;
                                Object itemData = adapter.getItem(itemPosition);
                                if (itemData instanceof NewsItemBean) {
                                    NewsItemBean newsItemBean = (NewsItemBean) itemData;
                                    if (newsItemBean.getContentType() == 4) {
                                        if (view.findViewById(R.id.video_view) != null) {
                                            View videoView = view.findViewById(R.id.video_view);
                                            if (videoView != null && videoView instanceof XYVideoPlayer) {
                                                XYVideoPlayer mvpVideoPlayer = (XYVideoPlayer) videoView;
                                                Rect visiblePlayRect = new Rect();
                                                Rect playRect = new Rect();
                                                mvpVideoPlayer.getLocalVisibleRect(visiblePlayRect);
                                                mvpVideoPlayer.getGlobalVisibleRect(playRect);
                                                int measuredHeight = mvpVideoPlayer.getHeight();
                                                if (visiblePlayRect.bottom - visiblePlayRect.top == measuredHeight && playRect.bottom > 0) {
                                                    if (!mvpVideoPlayer.isInPlayingState()) {
                                                        // The callback mutes the shared player once the
                                                        // video is prepared, so autoplay in the list starts
                                                        // silent.
                                                        mvpVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                                                            @Override
                                                            public void onPrepared(String url, Object... objects) {
                                                                super.onPrepared(url, objects);
                                                                PlayerManager.getInstance().setMute(true);

                                                            }
                                                        });
                                                        mvpVideoPlayer.startPlay();
                                                    }
                                                    // Returning here ends the scan, so later visible
                                                    // rows get no ad-show report on this scroll step.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Types 9001, 9002 and 9003 with a non-empty show request id
                                    // are reported once each through WalletRepository.
                                    if ((newsItemBean.getContentType() == 9001
                                            || newsItemBean.getContentType() == 9002
                                            || newsItemBean.getContentType() == 9003) &&
                                            !TextUtils.isEmpty(newsItemBean.showRequestId) &&
                                            !showRequestIds.contains(newsItemBean.showRequestId)) {
                                        showRequestIds.add(newsItemBean.showRequestId);
                                        WalletRepository.INSTANCE.reportAdShow(newsItemBean.showRequestId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    public final boolean isPlayerFullyVisible(XYVideoPlayer gsyVideoPlayer) {
        Rect visiblePlayRect = new Rect();
        gsyVideoPlayer.getLocalVisibleRect(visiblePlayRect);
        Rect playRect = new Rect();
        gsyVideoPlayer.getGlobalVisibleRect(playRect);
        int measuredHeight = gsyVideoPlayer.getHeight();
        // Fully visible means the local rect starts at 0 and ends at the height; a 180px player
        // showing 20 to 180 gives false.
        return visiblePlayRect.top == 0 && visiblePlayRect.bottom == measuredHeight;
    }

    /**
     * type is the headerNews slot to change. The group holding the shown item supplies its next
     * item, wrapping to the first: with A, B and C in a group, C is replaced by A. An item in no
     * group only triggers the adapter update.
     */
    private void bindTopNewsSwap(int type, NewsItemBean newsItemBean) {
        try {
            if (topOneNews.contains(newsItemBean)) {
                int index = topOneNews.indexOf(newsItemBean);
                if (index >= topOneNews.size() - 1) {
                    headerNews.set(type, topOneNews.get(0));
                } else {
                    headerNews.set(type, topOneNews.get(index + 1));
                }
            } else if (topTwoNews.contains(newsItemBean)) {
                int index = topTwoNews.indexOf(newsItemBean);
                if (index >= topTwoNews.size() - 1) {
                    headerNews.set(type, topTwoNews.get(0));
                } else {
                    headerNews.set(type, topTwoNews.get(index + 1));
                }
            } else if (topThreeNews.contains(newsItemBean)) {
                int index = topThreeNews.indexOf(newsItemBean);
                if (index >= topThreeNews.size() - 1) {
                    headerNews.set(type, topThreeNews.get(0));
                } else {
                    headerNews.set(type, topThreeNews.get(index + 1));
                }
            }
            // Passes the whole headerNews list and the changed slot to the on-banner adapter.
            onBannerAdapter.updateTopStyle5(headerNews, type);
        } catch (Exception e) {
        }
    }

    public void insertPendingBanner(int position, List<NewsItemBean> lisData) {
        // The target index is 9 minus position, for example position 5 gives 4; a refused insert
        // leaves the item pending for the next call.
        if (bannerInsertPending && insertItemAt(lisData, 9 - position, firstSpecialNews)) {
            bannerInsertPending = false;
        }
    }

    /**
     * true means the item went in at that index and the list grew by one; a null item, a negative
     * index or an index equal to the size gives false, so an item is never appended at the end.
     */
    public final boolean insertItemAt(List<NewsItemBean> newsList, int requestCount, NewsItemBean item) {
        if (requestCount >= newsList.size() || item == null || requestCount < 0) {
            return false;
        }
        newsList.add(requestCount, item);
        return true;
    }
}
