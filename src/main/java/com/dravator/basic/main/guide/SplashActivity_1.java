/*
 * Runs the launch screen: on first launch of a version it shows a privacy popup, and after consent
 * it either opens the guide screen or requests site info and then a splash advert, finally routing
 * to the main screen. Control flows from onCreate or onNewIntent into startSplashFlow, then
 * through two asynchronous chains (fetchSiteAndAd, loadSplashAd) whose observers call handleAppAd.
 * handleAppAd inflates one ViewStub layout for a video ad, a single image or an image carousel. A
 * SkipCountDownTimer, the video player callbacks, the skip button and ad taps all end in
 * navigateToMain or the ad link. Fields such as adDuration, holdTimes, skipSupported and
 * countDownTimer are shared by these paths.
 */
package com.dravator.basic.main.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import b4.GlideException;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.widget.PrivacyPop;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.main.adapters.PageIndicatorAdapter;

import app.advert.AdvertManager;
import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.advert.DateUtils2;
import app.advert.SiteInfoApplier;

import app.api2.AppConstants;

import decoration.RecycleListItemDivider;

import e0.ARouter;

import json.JsonUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jt.Observable;
import jt.Observer;

import mt.AndroidSchedulers;

import ot.Disposable;

import qv.Schedulers;

import r4.RequestListener;

import news.repository.ChannelDao;

import router.NavigationCallback;

import s4.Target;

import app.util.AdFileCache;
import app.util.AppUtils;
import app.util.EmulatorUtils;
import app.util.FeatureToggle;
import app.util.SpUtils;

import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

import app.web.PrivacyHelper;

import app.image2.DataSource;

/**
 * 启动页：隐私弹框、开屏广告（视频 / 图片轮播）展示，结束后跳转主页
 */
public class SplashActivity_1 extends Activity implements View.OnClickListener {

    /**
     * Default ad display time in milliseconds, used when an image ad gives no positive hold time.
     */
    public static final long AD_TIME = 5000;

    /**
     * Set in handleAppAd to the result being shown.
     */
    public SplashADResult splashAd;//缓存广告数据，保存点击事件需要的数据
    public boolean muted;
    /**
     * Only one timer is kept; startCountdown, cancelCountdown and navigateToMain cancel it and set
     * it to null.
     */
    public SkipCountDownTimer countDownTimer;//跳过上的倒计时器
    public TextView skipView;
    public VideoView videoView;
    public ViewStub adViewStub;
    public ImageView voiceControlView;
    public ScrollableViewPager adPager;
    public View adView;
    /**
     * Remaining display time in milliseconds. It is set from the ad, rewritten on every timer
     * tick, and startCountdown adds one second to it before starting.
     */
    public long adDuration = AD_TIME;

    /**
     * Built from a push payload in handlePushIntent and passed to the main screen as an extra.
     * Like pushMessage and schemeUri, it stays null when the intent carries no such data.
     */
    public NotifyMessage notifyMessage;
    public String pushMessage;
    public String schemeUri;

    public PrivacyPop privacyPopup;
    /**
     * Index of the carousel page last switched to by pageSwitcher.
     */
    public int pageIndex = 0;
    /**
     * Per-page hold times in seconds for the carousel, in the same order as the pages. Entries are
     * only appended, never removed.
     */
    public final ArrayList<Integer> holdTimes = new ArrayList<>();
    /**
     * Same beans and order as the pager's URL list, so a page position indexes straight into it on
     * click.
     */
    private List<SplashADBean> pagerBeans;

    public MediaPlayer mediaPlayer; // 视频广告播放器
    /**
     * Playback position in milliseconds, saved in onPause and restored in onRestart.
     */
    public int videoPosition; // 视频广告播放位置
    /**
     * When false, the skip label shows only the seconds left and a tap on it does nothing.
     */
    public boolean skipSupported = true;

    /**
     * Label formats filled with whole seconds left; the first one is used when skipping is
     * allowed.
     */
    public final String skipLabelFormat = " 跳过 %d s ";
    public final String plainCountFormat = "   %d s   ";


    /**
     * Left empty so the back key cannot leave the splash screen while an ad or the popup is up.
     */
    @Override
    public void onBackPressed() {
        // 开屏页屏蔽返回键
    }


    /**
     * A task-root check runs before any layout is set, so a duplicate splash instance can finish
     * without drawing anything.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不是任务栈根且由桌面图标启动时直接关闭
        if (!isTaskRoot()) {
            // When another activity already sits below this one and the intent is a launcher MAIN
            // intent, this instance finishes so the existing task is shown instead of replaying
            // the splash.
            Intent mainIntent = getIntent();
            if (mainIntent != null){
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        startSplashFlow();

    }

    /**
     * setIntent must come before startSplashFlow so that handlePushIntent reads the new extras and
     * data URI, not the ones from the first launch. On an emulator the new intent is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (EmulatorUtils.checkEmulator()) {
            return;
        }
        setIntent(intent);
        startSplashFlow();
    }

    public void startSplashFlow() {
        // Basic-functions mode bypasses the privacy, guide and advert steps entirely.
        if (AppConfig.isBasicFunctionsMode(this)) {
            postNavigateToBasicFunctions();
            return;
        }

        // Both flags are keyed by version name, so each new version name asks for privacy consent
        // again and can show the guide again.
        if (SpUtils.getBoolean(this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(this))) {
            skipSupported = true;
            ChannelUtil.init(this);
            ChannelUtil.start();
            AdvertManager.getInstance().startRefreshTimer();

            // The guide opens only when the FIRST_INSTALL flag for this version is unset and the
            // theme enables the guide. Nothing in this class writes that flag.
            if (!SpUtils.getBoolean(this, "FIRST_INSTALL" + AppUtils.getVersionName(this)) && AppThemeInstance.getInstance().isGuideOpen()) {
                ARouter.i().c("/main/GuideActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(this, new NavigationCallback(this));
            } else {
                FeatureToggle.getInstance().setDarkStatusBar(isDarkStatusBar());
                FeatureToggle.getInstance().setSolemnMode(AppThemeInstance.getInstance().isSolemnHomeMode());
                FeatureToggle.getInstance().applyStatusBar(getWindow());
                FeatureToggle.getInstance().applySolemnMode(getWindow());

                // The layout must be set before the ViewStub lookup. Clearing adView makes
                // handleAppAd inflate the stub rather than reuse an old view.
                setContentView(R.layout.activity_splash);
                adViewStub = findViewById(R.id.view_stub);
                adView = null;

                // 获取站点信息，再获取开屏广告
                fetchSiteAndAd(new ChannelDao(this));
            }
        } else {
            // Without consent the popup is shown. Agreeing calls startSplashFlow again, which then
            // takes the branch above.
            MainActivity.isFirstEnterApp = true;
            showPrivacyDialog();
            PrivacyHelper.InnerLinkDetector.init(this);
        }
    }

    /**
     * 同意后初始化三方sdk
     */
    public final void initSdks() {
        // Called only from the popup's onAgree, so these SDKs are not initialised before the user
        // agrees.
        BaseApplication.instance().initCrashReport();
        BaseApplication.instance().initX5();
        //一键登录初始化
        BaseApplication.instance().initOneLogin();
    }


    /**
     * Returns true and starts navigation in two cases: the "data" extra parses to a bean with a
     * custom part, or the extra is empty and the intent has a data URI. Non-empty data that fails
     * to parse, or has no custom part, returns false and the data URI is not checked.
     */
    public final boolean handlePushIntent() {
        // 是否为推送数据
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            PushBean pushBean = JsonUtils.fromJson(data, PushBean.class);
            if (pushBean != null && pushBean.getCustom() != null) {
                PushCustomBean pushCustomBean = pushBean.getCustom();
                // For these two push kinds the raw JSON is forwarded as the PushMessage string;
                // every other kind is copied field by field into a NotifyMessage.
                if (pushCustomBean.isXWMRTCPush() || pushCustomBean.isReporterConnection()) {
                    pushMessage = data;
                } else {
                    String id = pushCustomBean.getId();
                    int contentType = pushCustomBean.getContentType();
                    String listpattern = pushCustomBean.getmListpattern();
                    String pupUrl;
                    String isChild = pushCustomBean.getIsChild();
                    String msgCode= pushCustomBean.getMsgCode();
                    String title = pushBean.getTitle();
                    String content = pushBean.getContent();
                    String msgType = pushCustomBean.getMsgType();
                    String messageId = pushCustomBean.getMessageId();
                    String type = pushCustomBean.getType();
                    String createtime = pushCustomBean.getCreateTime();
                    String pushId = pushCustomBean.getPushId();
                    // A contentType of 30000 takes the URL from getUrl; any other value takes it
                    // from getPubUrl.
                    if (contentType == 30000) {
                        pupUrl = pushCustomBean.getUrl();
                    } else {
                        pupUrl = pushCustomBean.getPubUrl();
                    }

                    notifyMessage = new NotifyMessage();

                    notifyMessage.setId(id);
                    notifyMessage.setContentType(contentType);
                    // Only non-empty strings are parsed, so an empty listpattern or isChild leaves
                    // that field at its NotifyMessage default.
                    if (!TextUtils.isEmpty(listpattern)){
                        notifyMessage.setListpattern(Integer.parseInt(listpattern));
                    }
                    if (!TextUtils.isEmpty(isChild)){
                        notifyMessage.setIsChild(Integer.parseInt(isChild));
                    }
                    notifyMessage.setTitle(title);
                    notifyMessage.setPubUrl(pupUrl);

                    notifyMessage.setMsgType(msgType);
                    notifyMessage.setMsgCode(msgCode);
                    notifyMessage.setMessageId(messageId);
                    notifyMessage.setContent(content);
                    notifyMessage.setType(type);
                    notifyMessage.setCreatetime(createtime);
                    notifyMessage.setPushId(pushId);

                }
                // Reached for both push kinds, so any push with a custom part skips the advert.
                navigateToMainSafely();
                return true;
            }
        } else if (!TextUtils.isEmpty(getIntent().getDataString())) {
            // Kept as a string and handed to the main screen under the "schemeUri" extra.
            schemeUri = getIntent().getDataString();
            navigateToMainSafely();
            return true;
        }
        return false;
    }

    /**
     * fetchSiteInfo is the step whose result reaches onNext. Because it always returns a non-null
     * result, onNext runs even when the site request returns nothing. In onNext, push or scheme
     * handling takes priority, then advert data already cached in AdvertManager, and only then a
     * fresh ad request. Any error goes straight to the main screen.
     */
    public final void fetchSiteAndAd(ChannelDao channelDao) {
        Observable.l3(channelDao)
                .I5(Schedulers.d())
                .z3(this::fetchSiteInfo)
                .a4(AndroidSchedulers.mainThread())
                .d(new Observer<RequestSiteInfoResult>() {
                    @Override
                    public void onNext(@NonNull RequestSiteInfoResult requestSiteInfoResult) {
                        // A result with an empty id, including the placeholder made in
                        // fetchSiteInfo, skips re-applying the theme toggles.
                        if (!TextUtils.isEmpty(requestSiteInfoResult.getId())){
                            handleSiteInfo(requestSiteInfoResult);
                        }
                        // 推送或 scheme 唤醒时直接进入主页
                        if (handlePushIntent()) {
                            // Navigation has already started inside handlePushIntent, so no advert
                            // is shown.
                            return;
                        }
                        SplashADResult data = AdvertManager.getInstance().getSplashData();
                        if (data != null) {
                            handleAppAd(data);
                        } else {
                            loadSplashAd(channelDao);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        navigateToMainSafely();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        //NOOP
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * SiteInfoApplier receives the raw result, which may be null. Only afterwards is a null result
     * replaced with an empty object for the observer.
     */
    private RequestSiteInfoResult fetchSiteInfo(ChannelDao channelDao) throws Exception {
        RequestSiteInfoResult result = channelDao.requestSiteInfo();
        SiteInfoApplier.apply(SplashActivity_1.this, result);
        if (result == null) {
            result = new RequestSiteInfoResult();
        }
        return result;
    }

    /**
     * A null response becomes an empty result so filterValidAds can always run. Its output then
     * has non-null lists that hold only ads inside their time window.
     */
    private SplashADResult fetchSplashAd(ChannelDao channelDao) throws Exception {
        SplashADResult result = channelDao.requestSplashAd(new RequestSplashADParam());
        if (result == null) {
            result = new SplashADResult();
        }
        return filterValidAds(result);
    }

    /**
     * Replaces both lists with new filtered lists. A null input list becomes an empty list, so
     * callers never see null lists afterwards.
     */
    public final SplashADResult filterValidAds(@NonNull SplashADResult result) {
        List<SplashADBean> validList = new ArrayList<>();
        if (result.getVideoList() != null) {
            for (SplashADBean item : result.getVideoList()) {
                if (isInTimeRange(item.getStarttime(), item.getEndtime())) {
                    validList.add(item);
                }
            }
        }
        result.setVideoList(validList);

        List<SplashADBean> picValidList = new ArrayList<>();
        if (result.getPicList() != null) {
            for (SplashADBean item : result.getPicList()) {
                if (isInTimeRange(item.getStarttime(), item.getEndtime())) {
                    picValidList.add(item);
                }
            }
        }
        result.setPicList(picValidList);
        return result;
    }

    /**
     * Same pattern as fetchSiteAndAd: the filtered result goes to handleAppAd, and any error sends
     * the user to the main screen.
     */
    public final void loadSplashAd(ChannelDao channelDao) {
        Observable.l3(channelDao)
                .I5(Schedulers.d())
                .z3(this::fetchSplashAd)
                .a4(AndroidSchedulers.mainThread())
                .d(new Observer<SplashADResult>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        navigateToMainSafely();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        //NOOP
                    }

                    @Override
                    public void onNext(@NonNull SplashADResult splashAd) {
                        handleAppAd(splashAd);
                    }
                });
    }

    /**
     * A video ad takes priority over images. Both candidates are filtered again with DateUtils2,
     * on top of the isInTimeRange filter in fetchSplashAd. A missing stub or result, or no valid
     * ad of either kind, goes straight to the main screen.
     */
    public void handleAppAd(SplashADResult result) {
        if (result == null || adViewStub == null) {
            navigateToMainSafely();
            return;
        }
        splashAd = result;
        // Taken from the result, so the skip label and the skip tap follow each advert's own
        // setting.
        skipSupported = result.isSupportSkip();
        SplashADBean adBean = findValidVideoAd(result);
        List<SplashADBean> adPhotoUrls = filterValidBeans(result.getPicList());
        if (adBean != null && adViewStub != null) {
            StatusBarUtil.setFullScreen(this);
            // The inflate listener runs only on the first inflation. A later call, for example
            // after onNewIntent without a new layout, reuses adView and calls the show method
            // directly.
            if (adView == null) {
                adViewStub.setLayoutResource(R.layout.layout_splash_video_advert);
                adViewStub.setOnInflateListener((viewStub, view) -> onVideoAdInflated(adBean, viewStub, view));
                adView = adViewStub.inflate();
            } else {
                showVideoAd(adBean, adView);
            }
        } else if (adPhotoUrls.size() != 0 && adViewStub != null) {
            StatusBarUtil.setFullScreen(this);
            if (adView == null) {
                adViewStub.setLayoutResource(R.layout.layout_splash_photo_advert);
                adViewStub.setOnInflateListener((viewStub, view) -> onPhotoAdInflated(adPhotoUrls, viewStub, view));
                adView = adViewStub.inflate();
            } else {
                showPhotoAds(adPhotoUrls, adView);
            }
        } else {
            //没广告直接打开主页
            navigateToMainSafely();
        }
    }

    // 视频广告布局加载完成
    private void onVideoAdInflated(SplashADBean adBean, ViewStub viewStub, View inflatedView) {
        // The video countdown does not start here; it starts in onVideoPrepared once the duration
        // is known.
        showVideoAd(adBean, inflatedView);
    }

    // 图片广告布局加载完成
    private void onPhotoAdInflated(List<SplashADBean> beans, ViewStub viewStub, View inflatedView) {
        showPhotoAds(beans, inflatedView);
        // Runs after showPhotoAds has set adDuration, so the timer uses the hold time it computed.
        // If showPhotoAds already left for the main screen, this still starts a timer, but
        // navigateToMain cancels it.
        startCountdown();
    }

    /**
     * An empty start or end is an open bound. Otherwise the current time must be strictly after
     * the start and strictly before the end. A parse failure of either string returns false, so
     * that ad is dropped.
     */
    public final boolean isInTimeRange(String starttime, String endtime) {
        try {
            Date date = new Date();
            // A new formatter is made on every call; parsing uses the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (TextUtils.isEmpty(starttime) || date.after(sdf.parse(starttime)))
                    && (TextUtils.isEmpty(endtime) || date.before(sdf.parse(endtime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 筛选在展示时间内的开屏图片广告
     *
     * @param beans 开屏图片广告
     */
    public final List<SplashADBean> filterValidBeans(List<SplashADBean> beans) {
        // Returns a new list, empty for null or empty input, with only the beans DateUtils2
        // accepts, in their original order.
        List<SplashADBean> result = new ArrayList<>();
        if (beans == null || beans.isEmpty()) {
            return result;
        }
        for (SplashADBean adBean : beans) {
            if (DateUtils2.isInDateRange(adBean.getStarttime(), adBean.getEndtime())) {
                result.add(adBean);
            }
        }
        return result;
    }

    /**
     * Returns the first video in list order that is within its date range, or null, so at most one
     * video is ever shown.
     */
    public final SplashADBean findValidVideoAd(SplashADResult result) {
        if (result == null || result.getVideoList() == null || result.getVideoList().isEmpty()) {
            return null;
        }
        for (SplashADBean item : result.getVideoList()) {
            if (DateUtils2.isInDateRange(item.getStarttime(), item.getEndtime())) {
                return item;
            }
        }
        return null;
    }


    /**
     * Reads the solemn-mode flag, not a separate dark-status-bar setting.
     */
    public boolean isDarkStatusBar() {
        return AppThemeInstance.getInstance().isSolemnMode();
    }

    /**
     * 处理站点信息
     */
    public void handleSiteInfo(RequestSiteInfoResult info) {
        // Applies the same four toggle calls as startSplashFlow, re-reading AppThemeInstance now
        // that the site info request has finished.
        FeatureToggle.getInstance().setDarkStatusBar(isDarkStatusBar());
        FeatureToggle.getInstance().setSolemnMode(AppThemeInstance.getInstance().isSolemnHomeMode());
        FeatureToggle.getInstance().applyStatusBar(getWindow());
        FeatureToggle.getInstance().applySolemnMode(getWindow());
    }

    /**
     * 展示启动页图片广告，多张时轮播
     */
    public final void showPhotoAds(List<SplashADBean> beans, View inflated) {

        // A single image is shown without the pager. Its hold time in seconds becomes adDuration;
        // for example 3 gives 3000 ms, and startCountdown later makes it 4000 ms.
        if (beans.size() == 1) {
            //1张图片，全屏展示
            SplashADBean splashADBean = beans.get(0);
            String path = splashADBean.getPath();
            ImageView imageView = inflated.findViewById(R.id.iv_img);
            skipView = inflated.findViewById(R.id.tv_skip);
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(this);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) skipView.getLayoutParams();
            // The status bar height is added to the margin from the layout, so the skip button
            // sits below the status bar in full-screen mode.
            params.topMargin += StatusBarUtil.getStatusBarHeight(this);
            skipView.setLayoutParams(params);
            loadAdImage(imageView, path);
            imageView.setAnimation(createFadeInAnimation());
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> onPhotoAdClick(splashADBean, v));
            adDuration = splashADBean.getHoldTime() * 1000L;
            // A zero or negative hold time falls back to AD_TIME.
            if (adDuration <= 0) {
                adDuration = AD_TIME;
            }
            AdvertManager.getInstance().recordDisplay(splashADBean.getAdvertBean());
        } else {
            // Sums the page hold times in seconds, with 2 s for a non-positive value. For example,
            // hold times 0 and 3 give holdTimes [2, 3], adTime 5 and adDuration 5000 ms.
            int adTime = 0;
            for (int i = 0; i < beans.size(); i++) {
                SplashADBean splashADBean = beans.get(i);
                // Display is recorded for each bean before the cache check, so beans before an
                // uncached one are counted even when the carousel is never shown.
                AdvertManager.getInstance().recordDisplay(splashADBean.getAdvertBean());
                int holdTime = splashADBean.getHoldTime();
                if (holdTime <= 0) {
                    adTime += 2;
                    holdTimes.add(2);//每个页面停留2s
                } else {
                    adTime += splashADBean.getHoldTime();
                    holdTimes.add(splashADBean.getHoldTime());
                }
                //文件不存在，直接进主页
                if (!AdFileCache.isCached(beans.get(i).getPath(), AppConstants.AD_CACHE_DIR)) {
                    // Every image must already be in the ad cache directory. The first missing
                    // file sends the user to the main screen before the pager is built.
                    navigateToMainSafely();
                    return;
                }
            }
            adDuration = adTime * 1000L;
            showPhotoAdPager(beans, inflated);
        }
    }

    /**
     * A 300 ms fade from transparent to opaque that keeps its final state, used for the image and
     * video containers.
     */
    public final AlphaAnimation createFadeInAnimation() {
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(300);
        alpha.setFillAfter(true);
        return alpha;
    }

    /**
     * 开屏页轮播
     */
    public final void showPhotoAdPager(List<SplashADBean> beans, View inflated) {

        // 指示器初始化
        RecyclerView recyclerView = inflated.findViewById(R.id.recycler_view);
        // The indicator list has one item per bean. onPageSelected moves its highlight to the
        // current page.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final RecyclerView.ItemDecoration mItemDecoration = new RecycleListItemDivider.Builder(this)
                .sizeRes(R.dimen.size_8)
                .colorRes(R.color.trans)
                .showFirstDivider().showLastDivider()
                .build();
        recyclerView.addItemDecoration(mItemDecoration);
        // 创建适配器
        PageIndicatorAdapter indicatorAdapter = new PageIndicatorAdapter(this, beans.size());
        recyclerView.setAdapter(indicatorAdapter);

        // 轮播图初始化
        adPager = inflated.findViewById(R.id.view_pager);
        adPager.setVisibility(View.VISIBLE);
        // Manual swiping is turned off, so only pageSwitcher changes pages.
        adPager.setScrollable(false);
        adPager.setOverScrollMode(View.OVER_SCROLL_NEVER);


        skipView = inflated.findViewById(R.id.tv_skip);
        skipView.setVisibility(View.VISIBLE);

        skipView.setOnClickListener(this);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) skipView.getLayoutParams();
        params.topMargin += StatusBarUtil.getStatusBarHeight(this);
        skipView.setLayoutParams(params);
        List<String> urls = new ArrayList<>();
        for (SplashADBean bean : beans) {
            urls.add(bean.getPath());
        }
        // Stored for the adapter's click handler, which indexes it by page position.
        pagerBeans = beans;
        SplashPagerAdapter pagerAdapter = new SplashPagerAdapter(urls);
        adPager.setAdapter(pagerAdapter);
        // Keeping every page offscreen means all images are created and loaded when the adapter is
        // set, not as pages come into view.
        adPager.setOffscreenPageLimit(pagerAdapter.getCount());
        adPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //NOOP
            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //NOOP
            }
        });
        // The first switch is posted after the first page's hold time; pageSwitcher then chains
        // the rest.
        Handler handler = new Handler();
        handler.postDelayed(pageSwitcher, holdTimes.get(0) * 1000);
    }

    /**
     * 轮播广告页面切换
     */
    public Runnable pageSwitcher = new Runnable() {

        // Does nothing if the pager was never built.
        private void switchPage() {
            if (adPager == null) {
                return;
            }
            adPager.setCurrentItem(pageIndex);
        }

        @Override
        public void run() {
            // Each run moves to the next index. A new run is posted with that page's hold time
            // only while the index is below holdTimes.size(). For example, with holdTimes [2, 3,
            // 4], switches happen at 2 s, 5 s and 9 s after the pager is shown.
            pageIndex++;
            runOnUiThread(this::switchPage);
            if (pageIndex < holdTimes.size()) {
                Handler handler = new Handler();
                handler.postDelayed(pageSwitcher, holdTimes.get(pageIndex) * 1000);
            }
        }
    };

    /**
     * 加载图片广告，有缓存时优先使用缓存文件
     */
    public final void loadAdImage(ImageView imageView, String path) {
        // Neither callback consumes the event; the only extra action is hiding the status bar once
        // an image is ready.
        RequestListener<Drawable> loadListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                StatusBarUtil.hideStatusBar(SplashActivity_1.this);
                return false;
            }
        };
        // A cached file is loaded from the ad cache directory under the name AdFileCache derives
        // from the path; otherwise the path is loaded directly.
        if (AdFileCache.isCached(path, AppConstants.AD_CACHE_DIR)) {
            File image = new File(AppConstants.AD_CACHE_DIR, AdFileCache.getFileName(path));
            Glide.with(this)
                    .load(image)
                    .U0(loadListener)
                    .into(imageView);
        } else {
            Glide.with(this)
                    .load(path)
                    .U0(loadListener)
                    .into(imageView);
        }
    }

    /**
     * The popup is three quarters of the screen in each dimension; for example, a 1080 × 2400
     * screen gives 810 × 1800.
     */
    public final void showPrivacyDialog() {
        if (privacyPopup != null && privacyPopup.L()) {
            return;
        }
        privacyPopup = new PrivacyPop(this,
                ScreenUtils.getScreenWidth(this) * 3 / 4,
                ScreenUtils.getScreenHeight(this) * 3 / 4);
        privacyPopup.t1(Gravity.CENTER);
        privacyPopup.B0(false);
        privacyPopup.showPop(this);
        privacyPopup.setPrivacyPopListener(new PrivacyPop.PrivacyPopListener() {
            @Override
            public void onReject() {
                // Rejecting closes the popup and this activity without saving any flag, so the
                // popup appears again on the next launch.
                privacyPopup.dismissPop(SplashActivity_1.this);
                finish();
            }

            @Override
            public void onAgree() {
                BaseApplication.instance().agreeSensitiveCheckSDK();
                // The consent flag is written before startSplashFlow runs again, so that call
                // takes the consented branch instead of showing the popup a second time.
                SpUtils.putBoolean(SplashActivity_1.this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(SplashActivity_1.this), true);
                initSdks();
                privacyPopup.dismissPop(SplashActivity_1.this);
                startSplashFlow();
            }
        });
    }

    /**
     * 展示视频广告，视频未缓存时直接进入主页
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void showVideoAd(SplashADBean adBean, View inflated) {

        // The video must already be cached; a null bean or a missing file goes to the main screen
        // without showing anything.
        if (adBean == null || !AdFileCache.isCached(adBean.getPath(), AppConstants.AD_CACHE_DIR)) {
            navigateToMainSafely();
            return;
        }

        //加载视频广告时取消倒计时
        cancelCountdown();

        // Any timer already running is cancelled above; the video timer is started later from
        // onVideoPrepared with the real video length.
        videoView = inflated.findViewById(R.id.player);
        skipView = inflated.findViewById(R.id.tv_skip);
        final RelativeLayout rlVideo = inflated.findViewById(R.id.rl_video_bg);
        voiceControlView = inflated.findViewById(R.id.voice_control);

        skipView.setOnClickListener(this);
        voiceControlView.setOnClickListener(this);

        FrameLayout.LayoutParams voiceLayoutParams = (FrameLayout.LayoutParams) voiceControlView.getLayoutParams();
        // Both overlay buttons are pushed down by the status bar height, the same as the image
        // skip button.
        voiceLayoutParams.topMargin += StatusBarUtil.getStatusBarHeight(this);
        voiceControlView.setLayoutParams(voiceLayoutParams);

        FrameLayout.LayoutParams skipLayoutParams = (FrameLayout.LayoutParams) skipView.getLayoutParams();
        skipLayoutParams.topMargin += StatusBarUtil.getStatusBarHeight(this);
        skipView.setLayoutParams(skipLayoutParams);

        videoView.setOnCompletionListener(new VideoCompletionListener());
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnErrorListener(this::onVideoError);
        File videoFile = new File(AppConstants.AD_CACHE_DIR, AdFileCache.getFileName(adBean.getPath()));

        // When skipping is not allowed the label starts empty, and the countdown later fills it
        // with the plain seconds format.
        if (skipSupported) {
            skipView.setText("\t跳过\t");
        } else {
            skipView.setText("");
        }
        rlVideo.setAnimation(createFadeInAnimation());
        videoView.setVideoPath(videoFile.getAbsolutePath());
        // Every touch event on the video opens the ad link. The listener returns false, so the
        // touch is not consumed.
        videoView.setOnTouchListener((v, event) -> onVideoTouch(adBean, v, event));
        videoView.start();
        // Display is recorded once the video has been started, not when it finishes.
        AdvertManager.getInstance().recordDisplay(adBean.getAdvertBean());
    }

    /**
     * The player is kept for the volume button and onRestart. Subtracting one second here offsets
     * the second startCountdown adds, so the timer matches the video: a 15000 ms video gives
     * 14000, then 15000 ms on the timer.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        StatusBarUtil.hideStatusBar(this);
        this.mediaPlayer = mediaPlayer;
        // Playback starts silent. The muted field is still false, so the first tap on the voice
        // button turns sound on.
        mediaPlayer.setVolume(0.0f, 0.0f); // 默认静音

        // 获取视频时长
        adDuration = mediaPlayer.getDuration() - 1000;
        startCountdown(); // 启动倒计时
    }

    /**
     * Returning true marks the error as handled under the MediaPlayer contract, so the completion
     * listener is not also called; navigation happens here instead.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        videoView.stopPlayback();
        navigateToMainSafely();
        return true;
    }

    /**
     * Returns false so the touch is not consumed after the link is opened.
     */
    private boolean onVideoTouch(SplashADBean adBean, View v, MotionEvent event) {
        openAdLink(adBean);
        return false;
    }

    /**
     * 主页是否已在任务栈底运行
     */
    public static boolean isMainActivityRunning(Context context) {
        // Returns false when no class is registered for the main route.
        Class<?> mainClass = ChannelNavigator.getRouteClass("/main/main");
        if (mainClass == null) {
            return false;
        }
        // Only the top task is requested. The check is true only when that task's base activity is
        // the main screen's class.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningTasks(1);
        if (runningTasks != null && !runningTasks.isEmpty()) {
            for (ActivityManager.RunningTaskInfo info : runningTasks) {
                ComponentName baseActivity = info.baseActivity;
                if (TextUtils.equals(mainClass.getName(), baseActivity.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void navigateToMainSafely() {
        // When the main screen already sits at the task base it is opened at once; otherwise
        // opening is delayed by 100 ms.
        if (isMainActivityRunning(this)) {
            navigateToMain();
        } else {
            new Handler().postDelayed(this::navigateToMain, 100);
        }
    }

    public final void postNavigateToBasicFunctions() {
        // Posted on the decor view so navigation runs after the current call returns, 100 ms
        // later.
        getWindow().getDecorView().postDelayed(this::navigateToBasicFunctions, 100);
    }

    /**
     * 跳转到基础功能页
     */
    public final void navigateToBasicFunctions() {
        ARouter.i().c("/main/BasicFunctionsActivity").withTransition(0, R.anim.fade_out).navigation(this, new NavigationCallback(this));
    }


    /**
     * 打开主页
     */
    public final void navigateToMain() {
        // The timer is cancelled first so its onFinish cannot trigger a second navigation after a
        // skip, a video completion or an error.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The stored "KEY_AGING_VERSION" flag, false when unset, picks the elder edition route
        // over the normal main route.
        String routePath = SpUtils.getBoolean(this, "KEY_AGING_VERSION", false)
                ? "/main/ElderEditionMainActivity"
                : "/main/main";

        // All three extras are passed every time and may be null when the launch came from neither
        // a push nor a URI.
        ARouter.i().c(routePath)
                .withString("PushMessage", pushMessage)
                .withParcelable("NotifyMessage", notifyMessage)
                .withString("schemeUri", schemeUri)
                .withTransition(0, R.anim.fade_out)
                .navigation(this, new NavigationCallback(this));
    }


    /**
     * Drives the skip label once per second and opens the main screen when time runs out.
     */
    public class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Shows 0 just before navigating, since the last tick usually reports just under one
            // second.
            if (skipView != null) {
                if (skipSupported) {
                    skipView.setText(String.format(skipLabelFormat, 0));
                } else {
                    skipView.setText(String.format(plainCountFormat, 0));
                }
            }
            navigateToMain();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stores the remaining time so onRestart can resume from it. The label shows whole
            // seconds rounded down: 3999 ms shows 3.
            adDuration = millisUntilFinished;
            if (skipView != null) {
                if (skipSupported) {
                    skipView.setText(String.format(skipLabelFormat, Math.round(millisUntilFinished / 1000L)));
                } else {
                    skipView.setText(String.format(plainCountFormat, Math.round(millisUntilFinished / 1000L)));
                }
            }
        }
    }

    /**
     * 开始跳过按钮倒计时
     */
    public final void startCountdown() {
        // Replaces any running timer, so repeated calls never leave two timers going.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        adDuration += 1000; // 倒计时多计一秒
        // The label is set at once, before the first tick. For example, 5000 ms becomes 6000 ms
        // and shows " 跳过 6 s ".
        if (skipView != null) {
            if (skipSupported) {
                skipView.setText(String.format(skipLabelFormat, adDuration / 1000));
            } else {
                skipView.setText(String.format(plainCountFormat, adDuration / 1000));
            }
        }
        // Ticks every 1000 ms; onFinish opens the main screen.
        countDownTimer = new SkipCountDownTimer(adDuration, 1000);
        countDownTimer.start();
    }

    /**
     * Used by showVideoAd and onPause to stop the timer without navigating.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onPhotoAdClick(SplashADBean bean, View view) {
        openAdLink(bean);
    }

    /**
     * The click is recorded even when the ad has no URL. Only a non-empty URL opens the web screen
     * and finishes this activity, which leaves the main screen unopened from here.
     */
    public final void openAdLink(SplashADBean bean) {
        if (bean == null) {
            return;
        }
        AdvertManager.getInstance().recordClick(bean.getAdvertBean());
        String goDeeplink = bean.getUrl();
        if (TextUtils.isEmpty(goDeeplink)) {
            return;
        }
        UrlActivity.startAction(SplashActivity_1.this, new WebBean(2, null, goDeeplink));
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_skip) {
            // When skipping is not allowed, a tap on the label does nothing and the user waits for
            // the timer or the video to end.
            if (skipSupported) {
                navigateToMain();
            }
        } else if (id == R.id.voice_control) {
            // Ignored until the video is prepared. Each tap switches volume and icon and then
            // flips muted, so the sound state alternates with each tap.
            if (mediaPlayer != null) {
                if (!muted) {
                    // 开启声音
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    voiceControlView.setBackgroundResource(R.drawable.ic_splash_voice_normal);
                } else {
                    // 静音
                    mediaPlayer.setVolume(0, 0);
                    voiceControlView.setBackgroundResource(R.drawable.ic_splash_voice_mute);
                }
                muted = !muted;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停视频并记录播放位置
        if (videoView != null && videoView.isPlaying()) {
            // The position is saved only if the video is playing, and the timer is stopped so it
            // cannot navigate while the screen is hidden.
            videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        cancelCountdown();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Nothing resumes on an emulator or while the privacy popup is showing.
        if (EmulatorUtils.checkEmulator()) {
            return;
        }
        if (privacyPopup != null && privacyPopup.L()) {
            return;
        }
        // A prepared video restarts and seeks back to the saved position. Otherwise a new timer
        // starts from the remaining adDuration, with a second added; for example, 2300 ms left
        // becomes 3300 ms.
        if (mediaPlayer != null) {
            videoView.start();
            videoView.seekTo(videoPosition);
        } else {
            startCountdown();
        }
    }

    /**
     * One full-screen image page per URL, built in the same order as pagerBeans.
     */
    public class SplashPagerAdapter extends PagerAdapter {
        public List<String> imageUrls;

        public SplashPagerAdapter( List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }


        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough here.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is added to the container before its layout params are read, because the
            // container supplies them.
            ImageView imageView = new ImageView(SplashActivity_1.this);
            container.addView(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Pages fill the pager and are center-cropped.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(params);
            String url = imageUrls.get(position);
            loadAdImage(imageView, url);
            // The click position is the page position, which indexes the bean list stored in
            // pagerBeans.
            imageView.setOnClickListener(v -> onPhotoClick(position, v));
            return imageView;
        }

        private void onPhotoClick(int index, View view) {
            // Opens the link of the bean at the same index as the clicked page.
            openAdLink(pagerBeans.get(index));
        }


    }


    /**
     * Opening the main screen when the video ends; navigateToMain also cancels the countdown.
     */
    public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            navigateToMain();
        }
    }
}
