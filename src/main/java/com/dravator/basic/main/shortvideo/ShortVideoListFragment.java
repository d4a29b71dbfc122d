/*
 * Shows a vertically swiped list of short videos, plays the page that settles, pages more items in
 * from the presenter, and keeps praise, collect, follow and share state in step with other
 * screens. initBundle takes the arguments and a shared item list, and initData builds the
 * presenter and adapter, seeds the pager and binds the listeners. Each settled page goes through
 * playItemAt, which starts the player and then requestItemDetail. Results come back through the
 * handle* callbacks, which update the adapter's items and PraiseStore and post PaiPraiseStateEvent
 * tagged with activityFlag, so other instances apply the change while this one drops its own echo.
 * Paging state (pageNum, refreshing, hasNoMoreData) and detailCache are shared across these paths.
 */
package com.dravator.basic.main.shortvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.advert.IntegralService;

import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.ShortVideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import player.PlayerManager;

import stats.LeaderStatsReporter;

import app.ui.list.BaseItemBinder;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import app.advert.CountFormatter;
import app.util.EventNotifier;
import app.util.ToastUtils2;

import app.user.UserSession;

import praise.PraiseStore;

import app.util2.ChannelNavigator;
import app.util2.NewsListParcel;
import app.util2.SearchRecorder;
import app.util2.ShareHelper;
import app.util2.StatusBarUtil;

/**
 * A routed fragment that is both the pull-to-refresh/load-more listener and the presenter's View.
 * Refresh and load-more both end in requestCurrentPage, and every presenter result arrives through
 * one of the handle* overrides below.
 */
@Route(path = "/main/ShortVideoListFragment")
public class ShortVideoListFragment extends BaseFragment implements OnRefreshLoadMoreListener, NewsShortVideoFragmentWrapper.View {


    /**
     * Vertical pager with one page per adapter item; its current item is what onClick shares and
     * what onResume and onStop activate or deactivate.
     */
    @BindView(R2.id.viewPager2)
    public ViewPager2 viewPager2;

    /**
     * Assigned inside createAdapter; its data list is the single list that every id lookup in this
     * class walks.
     */
    public ShortVideoAdapter videoAdapter;
    /**
     * Page to open at, read from "mPosition"; onPraiseClick later overwrites it with the praised
     * position.
     */
    public int initialPosition;

    /**
     * Items handed over through NewsListParcel rather than the bundle; when non-empty they fill
     * the adapter before any request is made.
     */
    public List<NewsItemBean> cachedItems;

    @BindView(R2.id.empty_layout)
    public EmptyLayout emptyLayout;

    @BindView(R2.id.tv_title)
    public TextView tvTitle;

    @BindView(R2.id.fl_top)
    public FrameLayout flTop;

    /**
     * Page counter sent with every request: onLoadMore adds one before requesting, onRefresh
     * resets it to 1, and type 3 without a channel starts it at 0 so the first load asks for page
     * 1.
     */
    public int pageNum = 1;
    /**
     * Overwritten from the bundle, where a missing or non-positive value falls back to 10.
     */
    public int pageSize = 10;

    /**
     * True makes the next list result replace the data and finish the refresh; false makes it
     * append and finish load-more.
     */
    public boolean refreshing = true;
    /**
     * Set to this fragment's hashCode in initData; stamped on every posted PaiPraiseStateEvent so
     * changeItemState can tell this instance's own events apart.
     */
    public int activityFlag;
    /**
     * Set by onMediaClick and consumed by the next onResume.
     */
    public boolean skipNextResume = false;

    public String channelId;
    public String channelName;
    public String styleCardId;
    /**
     * Passed to the adapter for both of its two flag arguments.
     */
    public boolean showChannelHomeBtn;
    public NewsShortVideoFragmentWrapper.Presenter presenter;

    /**
     * Changed only through noMoreData; while true, loadMoreIfNeeded does nothing.
     */
    public boolean hasNoMoreData = false;

    /**
     * Selects the request in requestCurrentPage (1, 3 and 4 each have their own call, anything
     * else uses the channel list) and which refresh features initData enables; 1 also sets the
     * title.
     */
    public int shortVideoType;

    /**
     * Keyed by item id and shared with the adapter; a null value means the detail was requested
     * but has not arrived, a non-null value is the fetched MediaBean or ArticleDetailResult.
     * Clearing it on refresh lets details be fetched again.
     */
    public HashMap<String, Object> detailCache;

    @BindView(R2.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * 播放状态
     */
    public boolean wasPlaying = false;

    /**
     * Left empty: initData constructs the presenter and assigns the field itself.
     */
    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {

    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The list comes from the NewsListParcel singleton, so it must be filled before this
        // fragment is created.
        cachedItems = NewsListParcel.instance.getNewsList();
        initialPosition = bundle.getInt("mPosition", 0);
        pageNum = bundle.getInt("page_num", pageNum);
        channelId = bundle.getString("channelId");
        channelName = bundle.getString("channelName");
        showChannelHomeBtn = bundle.getBoolean("showChannelHomeBtn");
        // Read with a default of 0 so that both a missing key and a bad value hit the fallback
        // below, e.g. 0 or -5 becomes 10.
        pageSize = bundle.getInt("pageSize", 0);
        shortVideoType = bundle.getInt("shortVideoType", 0);
        styleCardId = bundle.getString("styleCardId");
        if (pageSize <= 0) {
            pageSize = 10;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The identity hash of this instance, used as the event tag for everything it posts.
        activityFlag=hashCode();
        detailCache = new HashMap<>();
        // Created before the adapter and before any call that can reach requestCurrentPage.
        presenter = new NewsShortVideoFragmentPresenter(context, this);
        // createAdapter also stores the adapter in videoAdapter, which the seeding and
        // bindAdapterListeners below need.
        viewPager2.setAdapter(createAdapter());

        // Seeds the pager with the handed-over list and jumps to the opening page without
        // animation; setupPager is posted so the pages are laid out before playItemAt looks up
        // their holders.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            videoAdapter.addAllItems(cachedItems);
            viewPager2.setCurrentItem(initialPosition, false);
            viewPager2.post(this::setupPager);
        }

        // A channel list with type other than 2 enables refresh and load-more. Type 3 without a
        // channel does the same and sets pageNum to 0, so its first load-more increments it to 1.
        // All other cases keep both features as the layout left them.
        if (!TextUtils.isEmpty(channelId) && shortVideoType != 2) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (shortVideoType == 3) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            pageNum = 0;
        }
        // Needs videoAdapter, so it has to follow createAdapter.
        bindAdapterListeners();
        // Prefetches when the opening page is near the end of the first page of results, e.g.
        // pageSize 10 and initialPosition 8 gives 2 < 3 and triggers a load.
        if (pageSize - initialPosition < 3) {
            loadMoreIfNeeded();
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Routes pull-to-refresh and load-more gestures to onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Pads the top bar by the status bar height so its controls are not drawn under the status
        // bar.
        StatusBarUtil.addStatusBarHeightPadding(context, flTop);
        // Type 1 is the list opened from onAlreadyPraiseClick, which gets its own title.
        if (shortVideoType == 1) {
            tvTitle.setText(R.string.alreadyPraise);
        }
    }

    /**
     * Keeps up to three pages on each side of the current one attached, then plays the opening
     * page once the seeded items are laid out.
     */
    private void setupPager() {
        viewPager2.setOffscreenPageLimit(3);
        playItemAt(initialPosition);
    }


    /**
     * Tracks the selected page: selection triggers delayed activation bookkeeping and the subclass
     * hook, and settling triggers a partial rebind, a near-end check and playback.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Acts only once scrolling has settled and a page has been selected at least once;
            // selectedPosition is -1 before that.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (selectedPosition >= 0) {
                    // A payload makes this a partial change notification rather than a full rebind
                    // of the page.
                    videoAdapter.notifyItemChanged(selectedPosition, 100);
                    viewPager2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 100 ms later and reads selectedPosition at that moment; with 10
                            // items and page 8 selected, 10 - 8 = 2 < 3, so the next page is
                            // requested.
                            if (videoAdapter.getData().size() - selectedPosition < 3) {
                                loadMoreIfNeeded();
                            }
                        }
                    }, 100);
                    playItemAt(selectedPosition);
                }
            }
        }

        /**
         * Closes the integral and stats tracking for the page left and opens it for the page
         * arrived at.
         */
        private void refreshSelection(int previousPosition, int position) {
            setItemActiveFromHolder(previousPosition,false);
            setItemActiveFromHolder(position,true);
        }

        /**
         * -1 until the first onPageSelected call.
         */
        public int selectedPosition = -1;

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // This runs 100 ms later with the previous position captured here, before the line
            // below stores the new position.
            final int previousPosition = this.selectedPosition;
            viewPager2.postDelayed(() -> refreshSelection(previousPosition, position), 100);
            this.selectedPosition = position;
            // Empty here; a subclass can override onItemSelectedHook to react to each selection.
            onItemSelectedHook(position);
            // Only when the host activity is ShortVideoDetailActivity is its progress restarted.
            if (getActivity() instanceof ShortVideoDetailActivity) {
                ((ShortVideoDetailActivity) getActivity()).goStartProgress();
            }
        }
    }

    /**
     * Reports the play state of the item at a position and manages its integral subscription.
     * Activation starts IntegralService.addVideoIntegral and stores the Disposable under that
     * position; deactivation disposes the one stored there if still live. Positions with no item
     * are skipped entirely.
     */
    public final void setItemActiveFromHolder(int selectedPosition,boolean active) {
        NewsItemBean itemBean = videoAdapter.getItemOrNull(selectedPosition);
        if (itemBean != null) {
            LeaderStatsReporter.getInstance().reportPlayState(active, itemBean.getId(), itemBean.getTitle(), itemBean.getUrl(), itemBean.getChannelId(), itemBean.getChannelName());
            // Created lazily because onResume or a page callback may be the first to reach this
            // method.
            if (disposableHashMap == null) {
                disposableHashMap = new HashMap<>();
            }
            if (active) {
                Disposable disposable = IntegralService.addVideoIntegral(context, itemBean.getId());
                disposableHashMap.put(selectedPosition, disposable);
            } else {
                Disposable disposable = disposableHashMap.get(selectedPosition);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * Integral subscriptions by adapter position, filled and drained only by
     * setItemActiveFromHolder.
     */
    public HashMap<Integer, Disposable> disposableHashMap;

    /**
     * Called on every selection with the new position; empty here so subclasses can add behaviour.
     */
    public void onItemSelectedHook(int selectedPosition) {

    }


    /**
     * The bundle becomes the fragment arguments, which initBundle reads.
     */
    public static ShortVideoListFragment newInstance(Bundle bundle) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the adapter over the shared detailCache and stores it in videoAdapter as well as
     * returning it.
     */
    public ShortVideoAdapter createAdapter() {
        return videoAdapter = new ShortVideoAdapter(context, detailCache, showChannelHomeBtn, showChannelHomeBtn);
    }

    /**
     * Sends one request for the current pageNum and pageSize, choosing the call by shortVideoType.
     * Type 4 also sends channelId, styleCardId and style card type 3. With no matching type and an
     * empty channelId nothing is sent, and no refresh or load-more will be finished by a result.
     */
    public void requestCurrentPage() {
        if (shortVideoType == 1) {
            AlreadyPraiseVideoListParams alreadyPraiseVideoListParams = new AlreadyPraiseVideoListParams();
            alreadyPraiseVideoListParams.setPageNum(pageNum);
            alreadyPraiseVideoListParams.setPageSize(pageSize);
            presenter.requestAlreadyPraise(alreadyPraiseVideoListParams);
        } else if (shortVideoType == 3) {
            NewsContentListParams newsContentListParams = new NewsContentListParams();
            newsContentListParams.setPageNum(pageNum);
            newsContentListParams.setPageSize(pageSize);
            if (presenter != null) {
                presenter.requestRecommendVideosResult(newsContentListParams);
            }
        } else if (shortVideoType == 4) {
            StyleCardContentsParams styleCardContentsParams = new StyleCardContentsParams();
            styleCardContentsParams.setChannelId(channelId);
            styleCardContentsParams.setStyleCardId(styleCardId);
            styleCardContentsParams.setStyleCardType(3);
            styleCardContentsParams.setPageNum(pageNum);
            styleCardContentsParams.setPageSize(pageSize);
            presenter.requestStyleCardContents(styleCardContentsParams);
        } else if (!TextUtils.isEmpty(channelId)) {
            NewsContentListParams newsContentListParams = new NewsContentListParams();
            newsContentListParams.setChannelId(channelId);
            newsContentListParams.setPageNum(pageNum);
            newsContentListParams.setPageSize(pageSize);
            presenter.requestNewsListResult(newsContentListParams);
        }
    }

    /**
     * Applies a follow change to every subscribe item whose media id matches, notifying the
     * adapter once per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent mediaFollowEvent) {
        if (videoAdapter == null) {
            return;
        }
        // Only sync follow state when another activity is in front
        if (ActivityUtils.getTopActivity() != activity) {
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                if (NewsItemBean.isSubscribe(currentItemBean.getContentType())
                        && TextUtils.equals(mediaFollowEvent.getMediaId(), currentItemBean.getMediaBean().getMediaId())) {
                    currentItemBean.getMediaBean().setIsSubScribe(mediaFollowEvent.getIsSubscribe());
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Registers the page callback and the adapter's action listener; both use videoAdapter, so
     * this must run after createAdapter.
     */
    public final void bindAdapterListeners() {
        viewPager2.registerOnPageChangeCallback(new PageChangeListener());
        videoAdapter.setVideoListener(new ShortVideoAdapter.VideoActionListener() {
            @Override
            public void onShareClick(int position) {
                // Opens the share dialog for that item.
                shareItem(position);
            }

            @Override
            public void onAlreadyPraiseClick(int position) {
                // Navigates to the already-praised list, as type 1, only when
                // ChannelNavigator.checkLogin returns false.
                if (!ChannelNavigator.checkLogin()) {
                    ARouter.getInstance().build("/main/AlreadyPraiseVideoActivity")
                            .withInt("shortVideoType", 1)
                            .navigation();
                }
            }

            @Override
            public void onBackClick(int position) {
                // The current adapter list is broadcast before the player is released and the
                // screen is left, as the title bar's back leaves it, so a listener can sync its
                // own list with it.
                postUpdateEvent();
                // Releases the shared player before deciding whether to leave.
                PlayerManager.release();
                // When the player consumes the back press the activity stays; otherwise it is
                // finished.
                if (!onBackPressed()) {
                    activity.finish();
                }
            }

            @Override
            public void onChannelHomeClick(int position) {
                // The channel comes from the item's article bean, not from this fragment's
                // channelId.
                NewsItemBean newsItemBean = videoAdapter.getData().get(position);
                ARouter.getInstance().build("/main/ShortVideoChannelHomeActivity")
                        .withString("channelId", newsItemBean.getArticleBean().getChannelId())
                        .navigation();
            }

            @Override
            public void onFollowClick(int position) {
                NewsItemBean newsItemBean = videoAdapter.getData().get(position);
                FollowMediaParams followMediaParams = new FollowMediaParams();
                // The follow state itself is changed only when handleFollowMedia receives the
                // result; the follow is recorded in SearchRecorder straight away.
                followMediaParams.mediaId = newsItemBean.getMediaBean().getMediaId();
                followMediaParams.userId = UserSession.getInstance().getUserId();
                presenter.requestFollowMedia(followMediaParams);
                SearchRecorder.recordFollow(true, 1, followMediaParams.mediaId);
            }

            @Override
            public void onMediaClick(int position, long progress) {
                // Leaving for the media screen must not auto-resume playback on return, so the
                // next onResume skips it once.
                skipNextResume = true;
                NewsItemBean currentNewsBean = videoAdapter.getData().get(position);
                HashMap<String, Object> objectHashMap = new HashMap<>();
                objectHashMap.put(activityFlag + videoAdapter.getData().get(position).getId(), progress);
                // For content type 18 the navigation happens only when the cast state is 2 or 5;
                // every other type navigates unconditionally.
                if (currentNewsBean.getContentType() == 18) {
                    MediaBean currentMediaBean = currentNewsBean.getMediaBean();
                    if (currentMediaBean.getCastState() == 2 || currentMediaBean.getCastState() == 5) {
                        ChannelNavigator.handleCastState(currentNewsBean.getMediaBean());
                    }
                } else {
                    ChannelNavigator.handleCastState(currentNewsBean.getMediaBean());
                }
            }

            @Override
            public void onPraiseClick(int realPosition) {
                NewsItemBean currentItemBean = videoAdapter.getData().get(realPosition);
                // Remembers the praised page in initialPosition.
                initialPosition = realPosition;

                // Subscribe items go through the media praise calls and other items through the
                // article calls. PraiseStore state 1 sends a cancel; any other state sends an add
                // and immediately posts the count and integral events, before the server answers.
                if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                    AddPraiseParams params = new AddPraiseParams();
                    params.setContentId(currentItemBean.getId());
                    if (PraiseStore.getInstance().getState(PraiseStore.TYPE_MEDIA, currentItemBean.getId()) == 1) {
                        presenter.mediaDelPraise(params);
                    } else {
                        presenter.mediaAddPraise(params);
                        EventBus.getDefault().post(new AddCountEvent(currentItemBean.getId(), 0, 2));
                        EventBus.getDefault().post(new AddIntegralEvent(currentItemBean.getId(), 0, 2));
                    }
                } else {
                    NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
                    newsAddPraiseParams.setId(currentItemBean.getId());
                    if (PraiseStore.getInstance().getState(PraiseStore.TYPE_ARTICLE, currentItemBean.getId()) == 1) {
                        presenter.cancelPraise(newsAddPraiseParams);
                    } else {
                        presenter.addPraise(newsAddPraiseParams);
                        EventBus.getDefault().post(new AddCountEvent(currentItemBean.getId(), 0, 2));
                        EventBus.getDefault().post(new AddIntegralEvent(currentItemBean.getId(), 0, 2));
                    }
                }
                // A "praise" integral request goes out on every click, whether it adds or cancels.
                AddIntegralParam addIntegralParam = new AddIntegralParam();
                addIntegralParam.setUserId(UserSession.getInstance().getUserId());
                addIntegralParam.setCode("praise");
                addIntegralParam.setContentId(currentItemBean.getId());
                IntegralService.addIntegral(context, addIntegralParam);
            }

            @Override
            public void onSeekRelease(long seekTo, int position) {

            }

            @Override
            public void startTracking() {
                // Swiping is disabled while the seek bar is being dragged so the gesture cannot
                // change page; stopTracking turns it back on.
                viewPager2.setUserInputEnabled(false);
            }

            @Override
            public void stopTracking() {
                viewPager2.setUserInputEnabled(true);
            }

            @Override
            public void onPlayClick(String tag,XYVerticalPlayer player) {

            }


        });

    }

    /**
     * Stamps this instance's flag on the event so that its own changeItemState ignores it when
     * EventBus delivers it back.
     */
    public final void postPraiseState(PaiPraiseStateEvent paiPraiseStateEvent) {
        paiPraiseStateEvent.setActivityFlag(activityFlag);
        EventBus.getDefault().post(paiPraiseStateEvent);
    }

    /**
     * Wraps a collect flag for one content id into a PaiPraiseStateEvent and broadcasts it.
     */
    public final void postCollectState(String contentId, int isCollect) {
        PaiPraiseStateEvent paiPraiseStateEvent = new PaiPraiseStateEvent();
        paiPraiseStateEvent.setId(contentId);
        paiPraiseStateEvent.setIsCollect(isCollect);
        postPraiseState(paiPraiseStateEvent);
    }

    /**
     * Broadcasts the new praise state and applies it here directly through handleState, because
     * the broadcast copy is filtered out by this instance.
     */
    public final void postPraiseChange(String id, int isPraise, int praiseCount) {
        PaiPraiseStateEvent paiPraiseStateEvent = new PaiPraiseStateEvent();
        paiPraiseStateEvent.setId(id);
        paiPraiseStateEvent.setIsPraise(isPraise);
        paiPraiseStateEvent.setPraiseCount(praiseCount);
        postPraiseState(paiPraiseStateEvent);
        handleState(paiPraiseStateEvent);
    }

    /**
     * Shares the item at a position, but only subscribe items whose media state is 3, or article
     * items; anything else is ignored. The share listener is installed before the dialog opens,
     * and the collect listener after it, both capturing this item.
     */
    public final void shareItem(int position) {
        NewsItemBean currentItemBean = videoAdapter.getData().get(position);
        if ((NewsItemBean.isSubscribe(currentItemBean.getContentType()) && currentItemBean.getMediaBean().getState() == 3) || currentItemBean.isArticle()) {
            ShareInfo shareInfo;
            if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                shareInfo = ShareInfo.getShareInfo(currentItemBean.getMediaBean());
            } else {
                shareInfo = ShareInfo.getShareInfo(currentItemBean.getArticleBean());
            }
            shareInfo.setmListPattern(8);
            shareInfo.setChannelId(channelId);
            shareInfo.setChannelName(channelName);
            ShareHelper.getInstance().setExternalCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // Incremented from the item's stored count, e.g. 4 becomes 5 and 5 is
                    // broadcast; if neither branch matches it stays 0, and handleState skips share
                    // counts that are not positive.
                    int shareCount = 0;
                    if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                        MediaBean mediaBean = currentItemBean.getMediaBean();
                        mediaBean.setShareCount(shareCount = mediaBean.getShareCount() + 1);
                    } else if (currentItemBean.isArticle()) {
                        NewsArticleBean newsArticleBean = currentItemBean.getArticleBean();
                        newsArticleBean.setShareCount(shareCount = newsArticleBean.getShareCount() + 1);
                    }
                    PaiPraiseStateEvent paiPraiseStateEvent = new PaiPraiseStateEvent();
                    paiPraiseStateEvent.setId(currentItemBean.getId());
                    paiPraiseStateEvent.setShareCount(shareCount);
                    postPraiseState(paiPraiseStateEvent);
                    handleState(paiPraiseStateEvent);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            });
            ShareHelper.getInstance().showShareDialog(activity, shareInfo, false);
            // The dialog's collect toggle reports the current state: for media, 0 adds and
            // anything else deletes; for articles, 1 cancels and anything else adds.
            ShareHelper.getInstance().setDismissListener(new ShareHelper.PosterListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCollectChanged(int state) {
                    if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                        MediaAddCollectParams addCollectParams = new MediaAddCollectParams();
                        addCollectParams.setContentId(currentItemBean.getId());
                        addCollectParams.setMediaId(currentItemBean.getMediaBean().getMediaId());
                        addCollectParams.setUserId(UserSession.getInstance().getUserId());
                        if (state == 0) {
                            presenter.mediaAddCollect(addCollectParams);
                        } else {
                            presenter.mediaDelCollect(addCollectParams);
                        }

                    } else {
                        if (state == 1) {
                            CancelCollectParams cancelCollectParams = new CancelCollectParams();
                            cancelCollectParams.setContentIds(currentItemBean.getId());
                            presenter.cancelCollect(cancelCollectParams);
                        } else {
                            AddCollectParams addCollectParams = new AddCollectParams();
                            addCollectParams.setContentId(currentItemBean.getId());
                            presenter.addCollect(addCollectParams);
                        }
                    }
                }

            });
        }
    }

    /**
     * Bound to the share and back views; share targets the pager's current page, and back finishes
     * the activity without the release done in onBackClick, leaving that to onDestroy.
     */
    @OnClick({R2.id.iv_share, R2.id.ic_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_share) {
            shareItem(viewPager2.getCurrentItem());
        } else if (id == R.id.ic_back) {
            activity.finish();
        }
    }

    /**
     * Releases the player and destroys the presenter, then nulls it so requestItemDetail and the
     * type-3 request stop sending; finally unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        PlayerManager.release();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the end-of-data flag, marks the request as an append, advances the page and requests
     * it, e.g. pageNum 2 becomes 3.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = false;
        pageNum++;
        requestCurrentPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The assignment inside the condition records whether the player was playing, so onResume
        // knows whether to resume it.
        if (wasPlaying = PlayerManager.getInstance().isPlaying()) {
            PlayerManager.pausePlayer();
        }
    }

    /**
     * Resets paging to the first page and clears detailCache so the replaced items fetch their
     * details again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = true;
        pageNum = 1;
        detailCache.clear();
        requestCurrentPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // skipNextResume is a one-shot flag set by onMediaClick. It suppresses exactly one automatic
        // resume and then clears itself.
        if (skipNextResume) {
            skipNextResume = false;
        } else if (wasPlaying) {
            PlayerManager.resumePlayer();
        }
        // Reactivates the current page, restarting its integral subscription; onStop deactivates
        // the same page.
        setItemActiveFromHolder(viewPager2.getCurrentItem(),true);
    }

    @Override
    public void onStop() {
        super.onStop();
        setItemActiveFromHolder(viewPager2.getCurrentItem(),false);

    }

    /**
     * Applies praise, comment and share changes posted by other instances; events carrying this
     * instance's flag are dropped because the posting path already applied them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent paiPraiseStateEvent) {
        if(activityFlag==paiPraiseStateEvent.getActivityFlag()){
            return;
        }
        handleState(paiPraiseStateEvent);
        videoAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    /**
     * Picks one of four finish calls: refresh or load-more according to refreshing, each with or
     * without the no-more-data mark according to hasNoMoreData.
     */
    public void finishRefreshLayout() {
        if (refreshing) {
            if (hasNoMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (hasNoMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

        }
    }

    /**
     * Returns the first adapter item with the given id, or a fresh empty NewsItemBean when none
     * matches, so callers get a non-null object either way.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        NewsItemBean currentItemBean;
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            currentItemBean = videoAdapter.getData().get(i);
            if (TextUtils.equals(id, currentItemBean.getId())) {
                return currentItemBean;
            }
        }
        return new NewsItemBean();
    }

    /**
     * Marks the article as collected, broadcasts the collect state, reports the collect and fires
     * EventNotifier.notifyEventA.
     */
    @Override
    public void handleAddCollect(NewsCollectBean newsCollectBean, String id) {
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean currentItemBean = getCurrentItemBean(id);
        currentItemBean.getArticleBean().setIsCollect(1);
        postCollectState(id, 0);
        LeaderStatsReporter.getInstance().reportCollect(true, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
        EventNotifier.notifyEventA();
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean, NewsAddPraiseParams newsAddPraiseParams) {
        // Acts on the first article item whose id matches the praised id, then returns. It sets
        // the praise flag and PraiseStore, takes the new count from addPraise2, broadcasts it and
        // reports the praise; a null response or empty id changes nothing.
        if (newsPraiseBean != null) {
            String id = newsAddPraiseParams.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < videoAdapter.getItemCount(); i++) {
                    NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                    NewsArticleBean currentArticleBean = currentItemBean.getArticleBean();
                    if (currentArticleBean != null && currentArticleBean.getId().equals(id)) {
                        currentArticleBean.setIsPraise(1);
                        PraiseStore.getInstance().setState(PraiseStore.TYPE_ARTICLE, id, 1);
                        // addPraise2's return value is stored as the article's praise count and
                        // broadcast.
                        int praiseCount = videoAdapter.addPraise2(id, true);
                        currentArticleBean.setPraiseCount(praiseCount);
                        postPraiseChange(id, 1, currentArticleBean.getPraiseCount());
                        LeaderStatsReporter.getInstance().reportPraise(currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
                        return;
                    }
                }
            }

        }
    }


    @Override
    public void handleBannerResult(NewsContentResult result) {
    }

    /**
     * Mirror of handleAddCollect: clears the collect flag, broadcasts, reports and notifies.
     */
    @Override
    public void handleCancelCollect(NewsCollectBean cancelCollectParams, String id) {
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean currentItemBean = getCurrentItemBean(id);
        currentItemBean.getArticleBean().setIsCollect(0);
        postCollectState(id, 1);
        LeaderStatsReporter.getInstance().reportCollect(false, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
        EventNotifier.notifyEventA();
    }

    /**
     * Mirror of handleAddPraise for a cancel: the first matching article gets its count from
     * addPraise2(id, false), its flag and PraiseStore reset to 0, and the change broadcast.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean, NewsAddPraiseParams newsAddPraiseParams) {
        if (newsPraiseBean != null) {
            String id = newsAddPraiseParams.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < videoAdapter.getItemCount(); i++) {
                    NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                    NewsArticleBean currentArticleBean = currentItemBean.getArticleBean();
                    if (currentArticleBean != null && currentArticleBean.getId().equals(id)) {
                        int praiseCount = videoAdapter.addPraise2(id, false);
                        currentArticleBean.setPraiseCount(praiseCount);
                        currentArticleBean.setIsPraise(0);
                        PraiseStore.getInstance().setState(PraiseStore.TYPE_ARTICLE, id, 0);
                        postPraiseChange(id, 0, currentArticleBean.getPraiseCount());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only three request tags are handled: praise and cancel-praise failures show the message, and
     * a list failure hides the empty layout and finishes the pending refresh or load-more. Errors
     * with other tags are ignored here.
     */
    @Override
    public void handleError(boolean isShow, String tag, int code, String msg) {
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            ToastUtils2.showToast(msg);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            ToastUtils2.showToast(msg);
        } else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            emptyLayout.setErrorType(EmptyLayout.HIDE);
            finishRefreshLayout();
        }
    }

    /**
     * Marks every item of the followed media as subscribed. The current page updates its holder
     * directly through changeFollowState, using holder type 1 for subscribe items and 2 otherwise;
     * other pages get a normal item change.
     */
    @Override
    public void handleFollowMedia(CommonResponse result, FollowMediaParams params) {

        if (!TextUtils.isEmpty(params.getMediaId())) {

            for (int i = 0; i < videoAdapter.getItemCount(); i++) {

                NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                MediaBean currentMediaBean = currentItemBean.getMediaBean();
                if (currentMediaBean != null && TextUtils.equals(currentMediaBean.getMediaId(), params.getMediaId())) {

                    currentMediaBean.setIsSubScribe(1);
                    if (i == viewPager2.getCurrentItem()) {
                        if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                            ((MediaVerticalVideoHolder) videoAdapter.getHolderFor(1, currentItemBean.getId()))
                                    .changeFollowState(true, currentMediaBean.getId());
                        } else {
                            ((NormalVerticalVideoHolder) videoAdapter.getHolderFor(2, currentItemBean.getId()))
                                    .changeFollowState(true, currentItemBean.getId());
                        }
                    } else {
                        videoAdapter.notifyItemChanged(i);
                    }
                }
            }

        }
    }

    /**
     * Posts a PaiCollectEvent with 1 for this id, marks the media item collected, broadcasts,
     * reports and notifies.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse response, String id) {
        EventBus.getDefault().post(new PaiCollectEvent(1, id));
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean currentItemBean = getCurrentItemBean(id);
        currentItemBean.getMediaBean().setIsCollect(1);
        postCollectState(id, 1);
        LeaderStatsReporter.getInstance().reportCollect(true, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
        EventNotifier.notifyEventA();
    }

    /**
     * Unlike the article handler this does not stop at the first match: every item whose media id
     * equals the response id is counted, flagged, stored and broadcast.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean response) {
        if (response != null) {
            String id = response.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < videoAdapter.getItemCount(); i++) {
                    NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                    MediaBean currentMediaBean = currentItemBean.getMediaBean();
                    if (currentMediaBean != null && currentMediaBean.getId().equals(id)) {
                        LeaderStatsReporter.getInstance().reportPraise(currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
                        int praiseCount = videoAdapter.addPraise2(id, true);
                        currentMediaBean.setPraiseCount(praiseCount);
                        currentMediaBean.setIsPraise(1);
                        PraiseStore.getInstance().setState(PraiseStore.TYPE_MEDIA, id, 1);
                        postPraiseChange(id, 1, currentMediaBean.getPraiseCount());
                    }
                }
            }

        }
    }

    /**
     * Mirror of handleMediaAddCollect with 0 in both the PaiCollectEvent and the media collect
     * flag.
     */
    @Override
    public void handleMediaDelCollect(CommonResponse response, String id) {
        EventBus.getDefault().post(new PaiCollectEvent(0, id));
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean currentItemBean = getCurrentItemBean(id);
        currentItemBean.getMediaBean().setIsCollect(0);
        postCollectState(id, 0);
        LeaderStatsReporter.getInstance().reportCollect(false, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
        EventNotifier.notifyEventA();
    }

    /**
     * Applies an un-praise to every matching media item: new count from addPraise2(id, false),
     * flag and PraiseStore set to 0, change broadcast.
     */
    @Override
    public void handleMediaDelPraise(NewsPraiseBean response) {
        if (response != null) {
            String id = response.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < videoAdapter.getItemCount(); i++) {
                    NewsItemBean currentItemBean = videoAdapter.getData().get(i);
                    MediaBean currentMediaBean = currentItemBean.getMediaBean();
                    if (currentMediaBean != null && currentMediaBean.getId().equals(id)) {
                        int praiseCount = videoAdapter.addPraise2(id, false);
                        currentMediaBean.setPraiseCount(praiseCount);
                        currentMediaBean.setIsPraise(0);
                        PraiseStore.getInstance().setState(PraiseStore.TYPE_MEDIA, id, 0);
                        postPraiseChange(id, 0, currentMediaBean.getPraiseCount());
                    }
                }
            }

        }
    }

    /**
     * Stores a fetched media detail for the page with the same id. Text fields are run through
     * CountFormatter, the bean goes into detailCache and its praise state into PraiseStore. When
     * the item had no play url its media bean is replaced and the page rebound; afterwards a
     * posted partial change follows, and playback starts if that page is still current.
     */
    @Override
    public void handleMediaDetail(MediaBean mediaBean) {
        if (videoAdapter != null) {
            // The result is applied to the page whose item id matches the fetched media bean.
            final int currentPosition = indexOfItem(mediaBean.getId());
            if (currentPosition < 0) {
                return;
            }
            final NewsItemBean currentNewsBean = videoAdapter.getItem(currentPosition);
            mediaBean.setDescription(CountFormatter.formatText(mediaBean.getDescription()));
            mediaBean.setTitle(CountFormatter.formatText(mediaBean.getLongTitle()));
            mediaBean.setMediaName(CountFormatter.formatText(mediaBean.getMediaName()));
            detailCache.put(currentNewsBean.getId(), mediaBean);
            PraiseStore.getInstance().setState(PraiseStore.TYPE_MEDIA, currentNewsBean.getId(), mediaBean.getIsPraise());
            // Captured before the bean is replaced so the posted runnable knows whether this
            // detail supplied the url.
            final boolean needsUrl = TextUtils.isEmpty(currentNewsBean.getPlayUrl());
            if (needsUrl) {
                currentNewsBean.setMediaBean(mediaBean);
                videoAdapter.notifyItemChanged(currentPosition);
            }
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItemChanged(currentPosition, 100);
                    if (needsUrl && currentPosition == viewPager2.getCurrentItem()) {
                        playItemAt(currentPosition);
                    }
                }
            });
        }
    }

    /**
     * Article counterpart of handleMediaDetail: the result is cached under its own id and its
     * praise state stored before the position lookup. Fields are copied into the item only when it
     * has no play url, and the page is then rebound and, if current, played.
     */
    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        if (videoAdapter != null) {
            final ArticleDetailResult articleDetailResult = newsDetailResult.getArticleDetailResult();
            detailCache.put(articleDetailResult.getId(), articleDetailResult);
            PraiseStore.getInstance().setState(PraiseStore.TYPE_ARTICLE, articleDetailResult.getId(), articleDetailResult.getIsPraise());
            // Applied to the page of the fetched item, which may no longer be the current one.
            final int currentPosition = indexOfItem(articleDetailResult.getId());
            if (currentPosition < 0) {
                return;
            }
            final NewsItemBean currentNewsBean = videoAdapter.getItem(currentPosition);
            final boolean needsUrl = TextUtils.isEmpty(currentNewsBean.getPlayUrl());
            if (needsUrl) {
                applyArticleDetail(currentNewsBean, currentNewsBean.getArticleBean(), articleDetailResult);
                videoAdapter.notifyItemChanged(currentPosition);
            }
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItemChanged(currentPosition, 100);
                    if (needsUrl && currentPosition == viewPager2.getCurrentItem()) {
                        playItemAt(currentPosition);
                    }
                }
            });
        }
    }

    /**
     * Applies one page of list results. A non-empty refresh replaces the data, jumps to page 0 and
     * posts its playback; a non-empty load-more appends. An empty refresh clears the list and sets
     * the empty layout to error type 23; an empty load-more sets no-more-data and disables
     * load-more. The refresh layout is finished in every case.
     */
    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        List<NewsItemBean> list = newsContentResult.getList();
        if (list != null && !list.isEmpty()) {
            if (refreshing) {
                videoAdapter.setData(newsContentResult.getList());
                viewPager2.setCurrentItem(0, false);
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        playItemAt(0);
                    }
                });
            } else {
                videoAdapter.addAllItems(newsContentResult.getList());
            }
        } else {
            if (refreshing) {
                videoAdapter.setData(new ArrayList<>());
                if (videoAdapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(23);
                }
            } else {
                noMoreData(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        finishRefreshLayout();
    }

    /**
     * Attaches fetched site info to every item from that site: content type 13 matches on the
     * media bean's site id, other types on the article bean's, and each match gets a partial
     * change with payload 1.
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String otherSiteId) {
        NewsItemBean currentItemBean;
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            currentItemBean = videoAdapter.getData().get(i);
            if (currentItemBean.getContentType() == 13) {
                MediaBean currentMediaBean = currentItemBean.getMediaBean();
                if (currentMediaBean != null && TextUtils.equals(otherSiteId, currentMediaBean.getSiteId())) {
                    currentItemBean.setOtherSiteResult(otherSiteResult);
                    videoAdapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean currentArticleBean = currentItemBean.getArticleBean();
                if (currentArticleBean != null) {
                    if (TextUtils.equals(otherSiteId, currentArticleBean.getSiteId())) {
                        currentItemBean.setOtherSiteResult(otherSiteResult);
                        videoAdapter.notifyItemChanged(i, 1);
                    }
                }
            }
        }
    }

    /**
     * Applies an event to each item with its id. Comment and praise counts are applied when not
     * negative and share counts only when positive, each updating the bean and the bound holder.
     * The praise icon takes its state from PraiseStore, not from the event.
     */
    public void handleState(PaiPraiseStateEvent paiPraiseStateEvent) {
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            NewsItemBean currentItemBean = videoAdapter.getData().get(i);
            if (TextUtils.equals(currentItemBean.getId(), paiPraiseStateEvent.getId())) {
                if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                    MediaBean currentMediaBean = currentItemBean.getMediaBean();
                    if (paiPraiseStateEvent.getCommentCount() >= 0) {
                        currentMediaBean.setCommentCount(paiPraiseStateEvent.getCommentCount());
                        ((MediaVerticalVideoHolder) videoAdapter.getHolderFor(1, paiPraiseStateEvent.getId()))
                                .initComment(paiPraiseStateEvent.getId(), paiPraiseStateEvent.getCommentCount(),
                                        currentMediaBean.getIsComment(), currentMediaBean.getIsShield());
                    }
                    if (paiPraiseStateEvent.getPraiseCount() >= 0) {
                        currentMediaBean.setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                        currentMediaBean.setIsPraise(paiPraiseStateEvent.getIsPraise());
                        ((MediaVerticalVideoHolder) videoAdapter.getHolderFor(1, paiPraiseStateEvent.getId()))
                                .changePraise(currentMediaBean.getId(),
                                        PraiseStore.getInstance().getState(PraiseStore.TYPE_MEDIA, currentMediaBean.getId()),
                                        paiPraiseStateEvent.getPraiseCount());
                    }
                    if (paiPraiseStateEvent.getShareCount() > 0) {
                        currentMediaBean.setShareCount(paiPraiseStateEvent.getShareCount());
                        ((MediaVerticalVideoHolder) videoAdapter.getHolderFor(1, paiPraiseStateEvent.getId()))
                                .initShare(paiPraiseStateEvent.getShareCount(), paiPraiseStateEvent.getId());
                    }
                } else {
                    NewsArticleBean currentArticleBean = currentItemBean.getArticleBean();
                    if (paiPraiseStateEvent.getCommentCount() >= 0) {
                        currentArticleBean.setCommentCount(paiPraiseStateEvent.getCommentCount());
                        ((NormalVerticalVideoHolder) videoAdapter.getHolderFor(2, paiPraiseStateEvent.getId()))
                                .initComment(paiPraiseStateEvent.getId(), paiPraiseStateEvent.getCommentCount(),
                                        currentArticleBean.getIsComment(), currentArticleBean.getIsShield());
                    }
                    if (paiPraiseStateEvent.getPraiseCount() >= 0) {
                        currentArticleBean.setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                        currentArticleBean.setIsPraise(paiPraiseStateEvent.getIsPraise());
                        ((NormalVerticalVideoHolder) videoAdapter.getHolderFor(2, paiPraiseStateEvent.getId()))
                                .changePraise(currentArticleBean.getId(),
                                        PraiseStore.getInstance().getState(PraiseStore.TYPE_ARTICLE, currentArticleBean.getId()),
                                        paiPraiseStateEvent.getPraiseCount());
                    }
                    if (paiPraiseStateEvent.getShareCount() > 0) {
                        currentArticleBean.setShareCount(paiPraiseStateEvent.getShareCount());
                        ((NormalVerticalVideoHolder) videoAdapter.getHolderFor(2, paiPraiseStateEvent.getId()))
                                .initShare(paiPraiseStateEvent.getShareCount(), paiPraiseStateEvent.getId());
                    }
                }
            }
        }
    }

    /**
     * Copies the fetched article detail into the list item and its article bean, with user name,
     * description and title passed through CountFormatter first.
     */
    public final void applyArticleDetail(NewsItemBean itemBean, NewsArticleBean newsArticleBean, ArticleDetailResult articleDetailResult) {
        itemBean.setPraiseCount(articleDetailResult.getPraiseCount());
        itemBean.setCommentCount(articleDetailResult.getCommentCount());
        itemBean.setNewsIsPraise(articleDetailResult.getIsPraise());
        newsArticleBean.setIsPraise(articleDetailResult.getIsPraise());
        newsArticleBean.setPraiseCount(articleDetailResult.getPraiseCount());
        newsArticleBean.setCommentCount(articleDetailResult.getCommentCount());
        newsArticleBean.setIsComment(articleDetailResult.getIsComment());
        newsArticleBean.setIsShield(articleDetailResult.getIsShield());
        newsArticleBean.setPayAmount(articleDetailResult.getPayAmount());
        newsArticleBean.setMoVideoPath(articleDetailResult.getMoVideoPath());
        newsArticleBean.setLinkType(articleDetailResult.getLinkType());
        newsArticleBean.setUserName(CountFormatter.formatText(articleDetailResult.getUserName()));
        newsArticleBean.setDescription(CountFormatter.formatText(articleDetailResult.getDescription()));//封面简述
        newsArticleBean.setCoverImg(articleDetailResult.getCoverImg());
        newsArticleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
        newsArticleBean.setOpenPraise(articleDetailResult.getOpenPraise());
        newsArticleBean.setCreatetime(articleDetailResult.getCreatetime());
        newsArticleBean.setPublishTime(articleDetailResult.getPublishTime());
        newsArticleBean.setId(articleDetailResult.getId());
        newsArticleBean.setPayAmount(articleDetailResult.getPayAmount());

        newsArticleBean.setTitle(CountFormatter.formatText(articleDetailResult
                .getLongTitle()));
        newsArticleBean.setShorttitle(articleDetailResult.getShorttitle());
        newsArticleBean.setShareCount(articleDetailResult.getShareCount());
    }

    /**
     * Skips the request once the last load-more came back empty.
     */
    public void loadMoreIfNeeded() {
        if (!hasNoMoreData) {
            onLoadMore(refreshLayout);
        }
    }

    /**
     * Only setter of hasNoMoreData.
     */
    public void noMoreData(boolean noMoreData) {
        this.hasNoMoreData = noMoreData;
    }

    /**
     * Plays the page at a position through its bound holder's player. The item is read from the
     * player's tag. When it has a pay amount and does not come from the same original site, the
     * player is released and site info requested; otherwise playback starts unless already
     * playing. In both cases the item's detail is requested in a posted runnable.
     */
    public void playItemAt(int currentPosition) {
        if (videoAdapter.getData().size() == 0) {
            return;
        }
        int itemViewType = videoAdapter.getItemType(currentPosition);
        NewsItemBean currentItemBean = videoAdapter.getData().get(currentPosition);

        // Looks the holder up by view type and item id; a page that is not bound gives no player,
        // and nothing happens.
        BaseItemBinder holderFor = videoAdapter.getHolderFor(itemViewType, currentItemBean.getId());
        XYVerticalPlayer videoPlayer = null;
        if (holderFor instanceof MediaVerticalVideoHolder) {
            videoPlayer = ((MediaVerticalVideoHolder) holderFor).getVideoPlayer();
        } else if (holderFor instanceof NormalVerticalVideoHolder) {
            videoPlayer = ((NormalVerticalVideoHolder) holderFor).getVideoPlayer();
        }
        if (videoPlayer != null) {
            NewsItemBean itemBean = (NewsItemBean) videoPlayer.getTag();
            if (itemBean != null) {
                //如果当前item需要购买才能观看视频，则先查询其所属站点信息，其他情况均直接播放视频
                if (itemBean.getPayAmount() > 0 && !itemBean.fromSameOriginalSite()) {
                    PlayerManager.release();
                    OtherSiteParams otherSiteParams = new OtherSiteParams();
                    otherSiteParams.setOtherSite(itemBean.getDetailSiteId());
                    presenter.requestOtherSiteInfo(otherSiteParams);
                } else if (!videoPlayer.isInPlayingState()) {
                    videoPlayer.startPlayLogic();
                }
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        requestItemDetail(itemBean.getContentId(), itemBean.getId(), itemBean.getContentType());
                    }
                });
            }
        }

    }

    /** The adapter position of the item with this id, or -1 when the list holds none. */
    private int indexOfItem(String id) {
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            if (TextUtils.equals(videoAdapter.getData().get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Broadcasts the adapter's whole item list so that other listeners can sync their lists with
     * it.
     */
    public final void postUpdateEvent() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(videoAdapter.getData()));
    }

    /**
     * Posts an AddIntegralEvent on every call, then fetches the detail at most once per id per
     * refresh. Ids already in detailCache are skipped, so a pending fetch (null value) is not
     * repeated. Subscribe types use the media detail call with both ids, and others the news
     * detail call with the content type.
     */
    public final void requestItemDetail(String contentId, String newsId, int contentType) {
        EventBus.getDefault().post(new AddIntegralEvent(contentId, contentType, 0));
        if (detailCache.containsKey(newsId) || presenter == null) {
            return;
        }
        // Mark as requested so the detail is only fetched once
        detailCache.put(newsId, null);
        if (NewsItemBean.isSubscribe(contentType)) {
            MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
            mediaContentDetailParams.setContentId(newsId);
            mediaContentDetailParams.setCId(contentId);
            presenter.requestMediaDetail(mediaContentDetailParams);
        } else {
            NewsDetailParams newsDetailParams = new NewsDetailParams();
            newsDetailParams.setId(newsId);
            newsDetailParams.setContentType(contentType);
            presenter.requestNewsDetailResult(newsDetailParams);
        }
    }

    /**
     * Gives the player the first chance to consume the back press and defers to the base class
     * otherwise.
     */
    @Override
    public boolean onBackPressed() {
        if (PlayerManager.handleBackPress(context)) {
            return true;
        }
        return super.onBackPressed();
    }
}
