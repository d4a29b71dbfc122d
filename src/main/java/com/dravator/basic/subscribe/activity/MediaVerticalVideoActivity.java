/*
 * Shows one media content item as a full-screen vertical video. initContent reads a MediaBean from
 * the intent and asks the presenter for its detail; when the detail arrives,
 * handleMediaContentDetail either shows the empty view or sets up and starts the player. Toolbar
 * clicks on the player (praise, comment, share, follow, media page) become presenter requests, and
 * the presenter's handle* callbacks update the shared media bean and the player's counters, as do
 * EventBus events from other screens. onStart switches the global player and cache factories to
 * Exo and onDestroy restores the earlier ones, while playback positions go to a ChannelDao keyed
 * by hashKey plus the content id.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import comment.CommentDialog;

import app.advert.IntegralService;

import java.util.HashMap;
import java.util.Map;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import player.ClickActionHelper;
import player.PlayerManager;
import player.VerticalDialog;

import stats.LeaderStatsReporter;

import lifecycle.ForegroundChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import app.util.EventNotifier;
import app.util.Logger;
import app.util.ToastUtils2;

import dialog.DialogHelper;

import app.user.UserSession;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import news.repository.ChannelDao;

import app.util2.ChannelNavigator;
import app.util2.NewsPropertiesLoader;
import app.util2.SearchRecorder;
import app.util2.ShareHelper;
import app.util2.StatusBarUtil;

import tracking.TrackingHelper;

/**
 * Registered with ARouter under this path, and initContent also calls ARouter inject on the
 * instance.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<VerticalVideoPresenter> implements VerticalVideoWrapper.View, TrackingHelper.TrackingListener, XYVerticalPlayer.VerticalPlayerClickListener {

    /**
     * First the bean from the intent, then replaced by the detail result; many handlers read it
     * without a null check, so one of the two must have set it.
     */
    public MediaBean media;
    // Prefix of the key under which the playback progress is saved
    public int hashKey;
    /**
     * Player manager in effect before initManagers switched to Exo, kept only so releaseManagers
     * can restore its class.
     */
    public IPlayerManager playerManager;
    /**
     * Cache manager saved alongside playerManager, for the same restore.
     */
    public ICacheManager cacheManager;
    /**
     * Set by initContent when null or by setPresenter; onDestroy destroys it and sets it back to
     * null.
     */
    public VerticalVideoWrapper.Presenter videoPresenter;
    /**
     * Tracking helper with this activity as listener; initContent releases any earlier one before
     * creating another, so a new intent does not leave two registered.
     */
    public TrackingHelper shareManager;

    @BindView(R2.id.video_view)
    public XYVerticalPlayer videoPlayer;
    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;
    /**
     * At most one dialog at a time: showCommentDialog dismisses the previous one before creating
     * another.
     */
    public CommentDialog commentDialog;

    /**
     * Holds saved playback positions; built in initContent with this activity.
     */
    public ChannelDao progressStore;
    /**
     * Dismissed in onPause when present.
     */
    public VerticalDialog dialog;
    /**
     * Becomes true on the first onStartPrepared and is never reset here.
     */
    public boolean startPrepared;

    /**
     * TrackingListener callbacks with nothing to do here.
     */
    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Runs on first setup and again from onNewIntent, so each step has to tolerate repetition: the
     * old tracking helper is released, an existing presenter is reused, and the detail request
     * uses the media from the current intent.
     */
    @Override
    public void initContent() {
        hashKey = hashCode();
        progressStore = new ChannelDao(this);
        ARouter.getInstance().inject(this);
        if (shareManager != null) shareManager.release();
        shareManager = new TrackingHelper(activity);
        shareManager.register(MediaVerticalVideoActivity.this);
        // requestMediaDetail right below calls media.getId(), so the intent must carry this extra.
        media = getIntent().getParcelableExtra("live_media_bean");
        if (videoPresenter == null) {
            videoPresenter = new VerticalVideoPresenter(context, this);
            videoPresenter.start();
        }
        requestMediaDetail();
        // Only the callbacks are installed here; the video source is set later, in
        // handleMediaContentDetail.
        setupPlayer();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Hides the start button, shows the top bar, and installs callbacks that mostly toggle the
     * player's progress view: hidden on prepare and resume, shown on completion, stop and a failed
     * start.
     */
    public final void setupPlayer() {
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
        // The status bar is transparent, so the top bar is padded by its height to sit below it.
        StatusBarUtil.addStatusBarHeightPadding(context, videoPlayer.getTopLayout());

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.info(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.info(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartIcon: ");
                // Visibility follows whether the manager reports playing at the moment this
                // callback runs: playing shows the progress view, not playing hides it.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.info(hashCode() + "onStartPrepared: ");
                // The flag lets the integral call run once per activity instance, even if
                // preparation starts again later.
                if (!startPrepared) {
                    startPrepared = true;
                    IntegralService.addVideoIntegral(MediaVerticalVideoActivity.this, media.getId());
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.info(hashCode() + "onPlayError: ");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger.info(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.info(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.info(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.info(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds detail params from the current media id; the presenter's result comes back in
     * handleMediaContentDetail.
     */
    public final void requestMediaDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(media.getId());
        videoPresenter.requestMediaContentDetail(params);
    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        videoPresenter = presenter;
    }

    /**
     * Follow changes made elsewhere: only events for this item's media id touch the button, and
     * only isSubscribe equal to 1 shows it followed; any other value shows it unfollowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (media != null) {
            if (TextUtils.equals(event.getMediaId(), media.getMediaId())) {
                videoPlayer.setFollowed(event.getIsSubscribe() == 1);
            }
        }
    }

    @Override
    public void handleRequestError(String logicName, int code) {
        // The toast shows the logic name itself; the code is not used.
        ToastUtils2.showToast(logicName);
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String commentId) {

    }

    /**
     * Updates the bean locally before redrawing: the count rises by one (5 becomes 6) and the
     * praised flag becomes 1.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        media.setPraiseCount(media.getPraiseCount() + 1);
        media.setIsPraise(1);
        updatePraiseView(1);
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {
        // The bean's own addPraise(false) adjusts the count here instead of a plain decrement.
        media.addPraise(false);
        media.setIsPraise(0);
        updatePraiseView(0);
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {

    }

    /**
     * Replaces the intent's bean with the server's, posts count and integral events and records a
     * view before deciding whether to play.
     */
    @Override
    public void handleMediaContentDetail(MediaBean media) {
        this.media = media;
        EventBus.getDefault().post(new AddCountEvent(this.media.getId(), contentTypeValue(), 0));
        EventBus.getDefault().post(new AddIntegralEvent(this.media.getId(), contentTypeValue(), 0));
        SearchRecorder.recordView(buildPageInfo());
        // Content in state 2 or 4 is not played; the empty view is shown instead
        if (this.media.getState() == 2 || this.media.getState() == 4) {
            empty_view.setErrorType(9);
        } else {
            // Order matters: data, cover, lazy source and play tag first, then the behaviour
            // flags, then startPlayLogic; setUpLazy defers the real setup until playback starts.
            videoPlayer.setMediaData(media);
            videoPlayer.setMediaDetail(media);
            videoPlayer.setCoverImage(media.getCoverImg_s(), R.drawable.vc_default_image_9_16);
            // Video path with caching during play on, and no cache directory, headers or title.
            videoPlayer.setUpLazy(this.media.getMoVideoPath(), true, null, null, null);
            videoPlayer.setPlayTag(this.media.getMoVideoPath());
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoPlayer.startWindowFullscreen(context, false, true);
                }
            });
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setShowFullAnimation(false);
            videoPlayer.setIsTouchWiget(false);
            videoPlayer.setLooping(true);
            videoPlayer.startPlayLogic();
            videoPlayer.setPaidInfo(this.media.getPrice() > 0, this.media.getIsPaid() > 0, this.media.getPrice() + "", this.media.getContentType(), this.media.getId());
            // Toolbar clicks on the player come back to this activity's backClick, shareClick,
            // praiseClick and the other click methods.
            videoPlayer.setViewClickActionInterface(this);
            NewsPropertiesLoader.loadVisitCount(new NewsItemBean(this.media.getId(), contentTypeValue()));
        }

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Opens the shared share dialog; its listener turns collect toggles into presenter requests
     * and counts one share whenever the dialog is dismissed.
     */
    @Override
    public void shareClick(View view) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(media);
        shareInfo.setmListPattern(8);
        ShareHelper.getInstance().setDismissListener(new ShareHelper.PosterListener() {
            @Override
            public void onCollectChanged(int action) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setContentId(media.getId());
                params.setMediaId(media.getMediaId());
                params.setUserId(UserSession.getInstance().getUserId());
                // Action 0 adds the collect; any other value removes it.
                if (action == 0) {
                    videoPresenter.requestMediaAddCollect(params);
                    SearchRecorder.recordCollect(buildPageInfo());
                } else {
                    videoPresenter.requestMediaDelCollect(params);
                }
            }

            @Override
            public void onDismiss() {
                int shareCount = media.getShareCount();
                // Local count only, e.g. 7 shares become 8 and the player is told the new value.
                media.setShareCount(shareCount + 1);
                if (videoPlayer != null) {
                    videoPlayer.updateShareCount(media.getShareCount());
                }
            }
        });
        ShareHelper.getInstance().showShareDialog(activity, shareInfo, false);
    }

    @Override
    public void praiseClick(View view) {
        togglePraise();
    }

    /**
     * Chooses by the bean's isPraise: 1 sends a remove request, any other value sends an add
     * request plus count and integral events and a like report.
     */
    public final void togglePraise() {
        AddPraiseParams addPraiseParams = new AddPraiseParams();
        addPraiseParams.setContentId(media.getId());
        addPraiseParams.setUserId(UserSession.getInstance().getUserId());
        if (media.getIsPraise() == 1) {  //已点赞
            videoPresenter.requestMediaDelPraise(addPraiseParams);
        } else {
            videoPresenter.requestMediaAddPraise(addPraiseParams);
            EventBus.getDefault().post(new AddCountEvent(media.getId(), 0, 2));
            EventBus.getDefault().post(new AddIntegralEvent(media.getId(), 0, 2));
            if (media != null) {
                LeaderStatsReporter.getInstance().reportLike(media.getId(), media.getTitle(), media.getUrl(), media.getChannelId(), media.getChannelName());
            }
        }
        // Records the negation of isPraise as read at this point; if it still reads 0, true is
        // recorded.
        SearchRecorder.recordPraise(!(media.getIsPraise() == 1), buildPageInfo());
        EventNotifier.notifyPraiseChanged();
    }

    @Override
    public void commentClick(View view) {
        showCommentDialog();
    }

    /**
     * Only sends a follow request; handleFollowMedia then marks the button followed.
     */
    @Override
    public void followClick(View view) {
        FollowMediaParams params = new FollowMediaParams();
        params.mediaId = media.getMediaId();
        params.userId = UserSession.getInstance().getUserId();
        videoPresenter.requestFollowMedia(params);
    }

    /**
     * Pauses if playing, saves the position, then opens the media's page, so the position can be
     * picked up later under the same key.
     */
    @Override
    public void mediaClick(View view) {
        if (videoPlayer.getGSYVideoManager().isPlaying()) {
            // Clicking the start button while playing pauses through the player's own click path.
            videoPlayer.getStartButton().performClick();
        }
        Map<String, Long> progress = new HashMap<>();
        // Int plus id string concatenates: hashKey 12345 and id "678" give "12345678".
        String key = hashKey + media.getId();
        long time = videoPlayer.getGSYVideoManager().getCurrentPosition();
        // A position of 0 leaves the map empty, but saveProgress is still called with the key.
        if (time > 0) {
            progress.put(key, time);
        }
        if (progressStore != null) {
            progressStore.saveProgress(progress, key);
        }
        ChannelNavigator.openMediaPage(media);
    }

    /**
     * A single tap toggles playback through the start button.
     */
    @Override
    public void oneClick() {
        videoPlayer.getStartButton().performClick();
    }

    /**
     * Count updates from other screens. While this activity is on top the event is ignored;
     * otherwise a negative comment or praise count skips that part, and the share count applies
     * only when above 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent event) {
        if (isTopActivity()) {
            return;
        }
        if (event.getCommentCount() >= 0) {
            media.setCommentCount(event.getCommentCount());
            videoPlayer.updateCommentState(event.getCommentCount(), media.getIsComment(), media.getIsShield());
        }
        if (event.getPraiseCount() >= 0) {
            media.setPraiseCount(event.getPraiseCount());
            media.setIsPraise(event.getIsPraise());
            videoPlayer.updatePraiseState(event.getPraiseCount(), event.getIsPraise());
        }
        if (event.getShareCount() > 0) {
            media.setShareCount(event.getShareCount());
            videoPlayer.updateShareCount(event.getShareCount());
        }

    }

    /**
     * Pauses this player, closes the dialog, and pauses the players tracked by PlayerManager.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        PlayerManager.pauseAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other players resume only on Wi-Fi.
        if (CommonUtil.isWifiConnected(context)) {
            PlayerManager.resumeAll();
        }
        if (media != null) {
            LeaderStatsReporter.getInstance().reportPageState(true, media.getId(), media.getTitle(), media.getUrl(), media.getChannelId(), media.getChannelName());
        }
    }

    /**
     * initManagers runs on every start, so the Exo factories are back in place each time the
     * activity becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        initManagers();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_vertical_video;
    }

    public final void updatePraiseView(int isPraise) {
        videoPlayer.updatePraiseState(media.getPraiseCount(), media.getIsPraise());
    }

    // Remembers the current player and cache managers, then switches to the Exo ones
    public final void initManagers() {
        // Saved only on the first call, so later onStart calls do not overwrite it with the Exo
        // manager already installed.
        if (playerManager == null) {
            playerManager = PlayerFactory.getPlayManager();
            cacheManager = CacheFactory.getCacheManager();
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    // Restores the managers remembered in initManagers()
    public final void releaseManagers() {
        // Needs initManagers to have run first, which the normal onStart-before-onDestroy order
        // gives.
        PlayerFactory.setPlayManager(playerManager.getClass());
        CacheFactory.setCacheManager(cacheManager.getClass());
    }

    public final void showCommentDialog() {
        // Does nothing until a media bean is present.
        if (media == null) return;
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        commentDialog = CommentDialog.newInstance(media.getId(), media.getIsComment(), media.getIsShield(), buildPageInfo());
        // Counts from the dialog are added to the bean's count for display only.
        commentDialog.setCommentCountListener(this::updateCommentCount);
        commentDialog.showDialog(getSupportFragmentManager());
    }

    private void updateCommentCount(int count) {
        // e.g. bean count 10 and a reported 2 show 12, while the bean keeps 10.
        int latestCommentCount = media.getCommentCount() + count;
        videoPlayer.setCommentCount(latestCommentCount);
    }

    /**
     * Releases the player and restores the saved factories first, then records the exit and page
     * leave, destroys the presenter and releases the tracking helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        releaseManagers();
        // While the app is still in the foreground, the other players are left alone.
        if (!ForegroundChecker.isForeground()) {
            PlayerManager.releaseAll();
        }
        SearchRecorder.recordExit(buildPageInfo(), 1.0, enterTime);
        if (media != null) {
            LeaderStatsReporter.getInstance().reportPageState(false, media.getId(), media.getTitle(), media.getUrl(), media.getChannelId(), media.getChannelName());
        }
        if (videoPresenter != null) {
            videoPresenter.destroy();
            videoPresenter = null;
        }
        if (shareManager != null) {
            shareManager.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so initContent reads the new extra; the instance stays the same,
        // so hashKey keeps its value and startPrepared stays set.
        setIntent(intent);
        initContent();
    }

    @Override
    public void onPlayerClick(View view) {
        ClickActionHelper.handlePlayerClick(this, view);
    }

    @Override
    public void onPlayerLongPress(View view) {
        ClickActionHelper.handlePlayerLongPress(this, view);
    }

    /**
     * Saves the released position under the same key format as mediaClick, only when a store
     * exists and the position is above 0, then clicks the start button.
     */
    @Override
    public void afterReleaseStopTracking(long position) {
        Map<String, Long> progress = new HashMap<>();
        String key = hashKey + media.getId();
        progress.put(key, position);
        if (progressStore != null && position > 0) {
            progressStore.saveProgress(progress, key);
        }
        videoPlayer.getStartButton().performClick();
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {

    }

    @Override
    public void handleAddComment(CommonResponse commonResponse) {

    }

    @Override
    public void handleFollowMedia(CommonResponse response, FollowMediaParams mediaParams) {
        // Marks the button followed whatever the response holds.
        videoPlayer.setFollowed(true);
    }

    @Override
    public void handleCancelCollect(NewsCollectBean bean) {
        // Clears the collect flag, shows the cancel toast and reports the change.
        media.setIsCollect(0);
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        if (media != null) {
            LeaderStatsReporter.getInstance().reportCollect(false, media.getId(), media.getTitle(), media.getUrl(), media.getChannelId(), media.getChannelName());
            EventNotifier.notifyCollectChanged();
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean bean) {
        // Sets the collect flag, records it, posts the collection and integral events and reports
        // the change.
        media.setIsCollect(1);
        ToastUtils2.showToast(getString(R.string.coll_success));
        SearchRecorder.recordCollect(buildPageInfo());
        if (media != null) {
            EventBus.getDefault().post(new AddCollectionEvent());
            EventBus.getDefault().post(new AddIntegralEvent(media.getId(), 0, 16));
            LeaderStatsReporter.getInstance().reportCollect(true, media.getId(), media.getTitle(), media.getUrl(), media.getChannelId(), media.getChannelName());
            EventNotifier.notifyCollectChanged();
        }
    }

    @Override
    public void handleError(boolean visible, String errorMessageID, int errorTag, String errorMessage) {
        // Matches errorMessageID against logic class names, ignoring case; only the delete case
        // also dismisses the DialogHelper dialog, and IDs matching none of these are ignored.
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(errorMessageID)) {
            ToastUtils2.showToast(errorMessage);
        } else if (AddCollectLogic.class.getName().equalsIgnoreCase(errorMessageID)) {
            ToastUtils2.showToast(errorMessage);
        } else if (CancelCollectLogic.class.getName().equalsIgnoreCase(errorMessageID)) {
            ToastUtils2.showToast(errorMessage);
        } else if (errorMessageID.equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtils2.showToast(errorMessage);
        } else if (errorMessageID.equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtils2.showToast(errorMessage);
        } else if (errorMessageID.equalsIgnoreCase(DeletePaiPaiLogic.class.getName())) {
            DialogHelper.dismiss();
            ToastUtils2.showToast(errorMessage);
        }
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean result) {
        // Uses the count returned by addPraise(true) and marks the item praised.
        videoPlayer.updatePraiseState(media.addPraise(true), 1);
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean result) {
        // Uses the count returned by addPraise(false) and marks it not praised.
        videoPlayer.updatePraiseState(media.addPraise(false), 0);
    }

    @Override
    public void handleDeletePai(CommonResponse result) {
        // Closes the dialog, shows the response text, then closes this screen.
        DialogHelper.dismiss();
        ToastUtils2.showToast(result._response);
        finish();
    }

    /** The bean keeps its content type as text; the count and visit calls take the number. */
    private int contentTypeValue() {
        try {
            // Non-numeric or null text gives 0: "3" gives 3, while "video" gives 0.
            return Integer.parseInt(media.getContentType());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * With no media, returns an empty bean rather than null, so callers such as onDestroy need no
     * check.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean bean = new PageInfoBean();
        if (media != null) {
            bean.setContentId(media.getId());
            bean.setUrl(media.getUrl());
            bean.setTitle(media.getTitle());
            bean.setContentType(media.getContentType());
            bean.setPublishTime(media.getPublishTime());
            bean.setMediaId(media.getMediaId());
        }
        return bean;
    }

}
