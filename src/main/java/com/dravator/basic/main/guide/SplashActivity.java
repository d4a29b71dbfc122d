/*
 * Runs the app's launch screen. It first checks for basic-functions mode and privacy consent,
 * which is either a popup or a reduced-functions dialog. Once consent is given, it can play a
 * start video, requests site configuration, then shows splash ads (a cached video or one or more
 * pictures) with a countdown before routing to the main screen, the elder edition or the guide.
 * Push extras and data URIs skip the ads and are forwarded to the main screen as pushMessage,
 * notifyMessage or schemeUri. When the start video is enabled, adProcessingNode joins its end with
 * the site-info response so ads load only after both. The countdown timer, skipText, supportSkip
 * and countDownMillis are shared between the binding methods and the AdCountDownTimer inner class.
 */
package com.dravator.basic.main.guide;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.ThemeUtils;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.widget.PrivacyPop;
import com.dravator.carousel.ScrollableViewPager;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import app.main.adapters.PageIndicatorAdapter;

import app.advert.AdvertManager;
import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.util2.DateUtils2;
import app.advert.SiteInfoApplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.api2.AppConstants;

import ui.popup.BasicFunctionDialog;

import app.util2.ChannelNavigator;
import app.advert.SiteConfig;
import app.util2.StatusBarUtil;

import app.jsbridge2.JsonUtils;

import nav.ActivityNavCallback;

import app.web.PrivacyHelper;

import news.repository.ChannelDao;

import app.util.AdFileCache;
import app.util.AppLogger;
import app.util.AppStatusManager;
import app.util.AppUtils;
import app.util.EmulatorUtils;
import app.util.FeatureToggle;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * ARouter path under which this activity can be built by route, as handlePushIntent's siblings do
 * for other screens.
 */
@Route(path = "/main/SplashActivity")
public class SplashActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Stub in activity_splash that is inflated with the start-video layout or one ad layout; it is
     * looked up again after each setContentView because that call replaces the view tree.
     */
    public ViewStub adStub;
    /**
     * Flipped by onClick on voice_control and starts false; video ads are prepared at volume 0, so
     * the first tap turns sound on.
     */
    public boolean voiceMuted;
    /**
     * Player of whichever video was last prepared, start video or video ad; onRestart resumes the
     * video when this is non-null and restarts the countdown otherwise, and handleAppAd resets it
     * to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Sound toggle of the video ad layout, shown only once the ad video is prepared.
     */
    public ImageView voiceControl;
    /**
     * Pager of the multi-picture ad; pageSwitcher does nothing while it is null.
     */
    public ScrollableViewPager viewPager;

    /**
     * Skip/countdown label of the bound ad layout; it stays null until an ad is bound, which the
     * timer callbacks check before writing to it.
     */
    public TextView skipText;
    /**
     * At most one timer is live: startCountDown and cancelCountDown cancel and clear the previous
     * one.
     */
    public AdCountDownTimer countDownTimer;

    /**
     * Remaining ad time in milliseconds; the binders set it, every tick refreshes it, and
     * startCountDown resumes from it after onPause cancels the timer.
     */
    public long countDownMillis = AD_TIME;
    
    /**
     * Checked by onRestart and showPrivacyPopup so that nothing resumes, and no second popup
     * opens, while it is showing.
     */
    public PrivacyPop privacyPop;

    /**
     * Video view of the layout currently inflated into the stub.
     */
    public VideoView videoView;
    public View adView;
    /**
     * Playback position saved in onPause and sought back to in onRestart.
     */
    public int videoPosition;

    /**
     * Last ad response passed to handleAppAd.
     */
    public SplashADResult adResult;
    /**
     * Date-filtered picture ads behind the pager; AdPagerAdapter click positions index into this
     * list.
     */
    public List<SplashADBean> pagerAds;
    /**
     * Page that pageSwitcher moves to next; it is incremented before each switch.
     */
    public int adIndex = 0;

    /**
     * 对应广告位 跳转地址
     */
    public String schemeUri;

    /**
     * 从推送中获取到的消息内容
     */
    public String pushMessage;

    /**
     * 从推送中解析出的通知消息
     */
    public NotifyMessage notifyMessage;

    /**
     * Display seconds per picture in pager order, filled by bindPhotoAds with 2 for unset or
     * non-positive hold times. Example: hold times 3, 0, 4 give [3, 2, 4].
     */
    public final ArrayList<Integer> holdTimes = new ArrayList<>();

    /**
     * 是否支持跳过广告
     */
    public boolean supportSkip = true;

    /**
     * 闪屏页接口请求与启动视频 的处理状态
     * 未完成(0)；闪屏页接口请求完成(1) 或 启动视频播放结束(2) 先到者记录，后到者加载广告
     */
    public int adProcessingNode = 0;

    // Constants
    public static final long AD_TIME = 5000L;
    /**
     * Both formats take whole seconds; the first labels the countdown as skippable and is used
     * while supportSkip is true.
     */
    public final String skipTextFormat = " 跳过 %d s ";
    public final String countdownFormat = "   %d s   ";

    /**
     * 判断主activity 是否在运行
     */
    public static boolean isMainActivityRunning(Context mContext) {
        // Resolves the main screen class through its route; an unknown route counts as not
        // running.
        final Class<?> cls = ChannelNavigator.getRouteClass("/main/main");
        if (cls == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost task is examined, and it counts as running only when the main class is
        // that task's base activity.
        final List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            for (ActivityManager.RunningTaskInfo info : list) {
                ComponentName baseActivity = info.baseActivity;
                if (TextUtils.equals(cls.getName(), baseActivity.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Lifecycle Methods
    @Override   
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A MAIN/LAUNCHER intent arriving while this activity is not the task root finishes it at
        // once, so a second splash flow does not run on top of the existing task.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        // 透明状态栏
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setImmersiveLayout(this);
        // Every later step (privacy prompt, start video, site request, ads) starts from here.
        checkPrivacyAndInit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On an emulator the new intent is neither stored nor processed.
        if (EmulatorUtils.checkEmulator()) {
            return;
        }
        // Stored so that handlePushIntent and checkPrivacyAndInit read the new extras rather than
        // those of the launching intent.
        setIntent(intent);
        checkPrivacyAndInit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position before pausing so onRestart can seek back; the countdown is cancelled
        // so it cannot navigate while the screen is hidden.
        if (videoView != null && videoView.isPlaying()) {
            videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        cancelCountDown();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (EmulatorUtils.checkEmulator()) {
            return;
        }
        // While the privacy popup is up, neither the video nor the countdown resumes, since
        // consent is still pending.
        if (privacyPop != null && privacyPop.isShowing()) {
            return;
        }

        // Resumes the prepared video at the saved position; otherwise restarts the countdown from
        // the last remaining time.
        if (mediaPlayer != null) {
            videoView.start();
            videoView.seekTo(videoPosition);
        } else {
            startCountDown();
        }
    }

    /**
     * Two-way join between the site-info response (node 1) and the start video's end or error
     * (node 2). The first arrival only records its node and the second triggers loadSplashAd.
     * Example: the video ends first, so node becomes 2; when site info arrives the node is
     * non-zero and ads load. The second caller's value is not stored.
     */
    public void setAdProcessingNode(int adProcessingNode) {
        if (this.adProcessingNode != 0) {
            loadSplashAd();
        } else {
            this.adProcessingNode = adProcessingNode;
        }
    }

    //剩余时间和是否支持跳过广告
    public static TextView getSkipText(SplashActivity splashActivity) {
        // Static accessors read by AdCountDownTimer's callbacks.
        return splashActivity.skipText;
    }

    public static boolean isSupportSkip(SplashActivity splashActivity) {
        return splashActivity.supportSkip;
    }

    public final void loadHolderImage(ImageView imageView, String imgUrl) {
        // Returns early while the activity is going away, since Glide.with rejects a destroyed
        // activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        String cacheDir = AppConstants.AD_CACHE_DIR;
        // Prefers the cached file under the ad cache directory; otherwise Glide loads the remote
        // URL directly.
        if (AdFileCache.isCached(imgUrl, cacheDir)) {
            File file = new File(cacheDir, AdFileCache.getFileName(imgUrl));
            Glide
                    .with(this)
                    .load(file)
                    .into(imageView);
        } else {
            Glide
                    .with(this)
                    .load(imgUrl)
                    .into(imageView);
        }
    }

    public boolean isSiteThemeEnabled() {
        // Theme's solemn-mode flag, which handleSiteInfo passes to FeatureToggle.
        return AppThemeInstance.getInstance().isSolemnMode();
    }

    /**
     * 启动视频资源
     */
    public final void startVideoSplash() {
        // The start video gets a fresh splash layout; handleAppAd later calls setContentView again
        // and replaces it.
        setContentView(R.layout.activity_splash);
        adStub = findViewById(R.id.view_stub);

        adStub.setLayoutResource(R.layout.layout_splash_start_video);
        View adView = adStub.inflate();
        videoView = adView.findViewById(R.id.player);

        videoView.setBackgroundColor(Color.TRANSPARENT);
        // Drawn above the window surface so the transparent video view shows its frames over the
        // layout.
        videoView.setZOrderOnTop(true);
        // Completion and error both report node 2, so ads still load when the start video cannot
        // play.
        videoView.setOnCompletionListener(this::onVideoCompleted);
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnErrorListener(this::onVideoError);
        videoView.setVideoPath(ResourceUtils.getStartVideoPath(this));
        videoView.start();
    }


    private void onVideoCompleted(MediaPlayer mp) {
        setAdProcessingNode(2);
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        // Stored so that onRestart resumes this video after the activity comes back.
        this.mediaPlayer = mediaPlayer;

        // 获取屏幕宽高信息
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        // 获取视频宽高信息
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        // 按屏幕比例缩放视频
        float videoRatio = (float) videoWidth / (float) videoHeight;
        int newVideoWidth = (int) (screenWidth / videoRatio);
        float scale;
        // Scales the view so the video fills the screen. Example: screen 1080x2340 (ratio 0.46)
        // and video 1080x1920 (ratio 0.5625) take this branch: newVideoWidth = 1080 / 0.5625 =
        // 1920, so scale = 2340 / 1920 = 1.22. A 720x1920 video (ratio 0.375) takes the other
        // branch: 1080 / (2340 * 0.375) = 1.23.
        if (videoRatio > (float) screenWidth / (float) screenHeight) {
            scale = (float) screenHeight / newVideoWidth;
        } else {
            scale = (float) screenWidth / (screenHeight * videoRatio);
        }
        videoView.setScaleX(scale);
        videoView.setScaleY(scale);

        // The start video plays at full volume, unlike video ads, which start muted.
        mediaPlayer.setVolume(1f, 1f);
    }

    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener; node 2 is reported here instead.
        videoView.stopPlayback();
        setAdProcessingNode(2);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindVideoAd(SplashADBean advertBean, View adView) {
        // Stops any running countdown before the video takes over; the new one starts in the
        // prepared callback, using the video's length.
        cancelCountDown();
        videoView = adView.findViewById(R.id.player);
        skipText = adView.findViewById(R.id.tv_skip);
        RelativeLayout layout = adView.findViewById(R.id.rl_video_bg);
        voiceControl = adView.findViewById(R.id.voice_control);
        skipText.setOnClickListener(this);
        voiceControl.setOnClickListener(this);

        // Both controls move down by the status-bar height because the layout is drawn under the
        // transparent status bar set in onCreate.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) voiceControl.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this);
        voiceControl.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams skipTextParams = (FrameLayout.LayoutParams) skipText.getLayoutParams();
        skipTextParams.topMargin = skipTextParams.topMargin + StatusBarUtil.getStatusBarHeight(this);
        skipText.setLayoutParams(skipTextParams);

        // 视频播放完毕跳转首页
        videoView.setBackgroundColor(Color.TRANSPARENT);
        // A finished ad video navigates at once, while the start video only feeds the ad join.
        videoView.setOnCompletionListener(new VideoCompletionListener());
        videoView.setOnPreparedListener(mediaPlayer -> onVideoPreparedWithLayout(layout, mediaPlayer));
        videoView.setOnErrorListener(this::onVideoErrorNavigate);
        // Placeholder label until the prepared callback's startCountDown replaces it with the
        // seconds count.
        if (supportSkip) {
            skipText.setText("\t跳过\t");
        } else {
            skipText.setText("");
        }
        layout.setAnimation(createFadeAnimation());
        String url = advertBean.getPath();
        // Plays the cached file; handleAppAd only binds a video after isVideoAdReady has found it
        // in the cache.
        File file = new File(AppConstants.AD_CACHE_DIR, AdFileCache.getFileName(url));
        videoView.setVideoPath(file.getAbsolutePath());
        // Any touch on the video counts as an ad click; returning false leaves the event to the
        // view.
        videoView.setOnTouchListener((view, motionEvent) -> onVideoTouch(advertBean, view, motionEvent));
        videoView.start();
        // One display is recorded each time the ad is bound and playback started.
        AdvertManager.getInstance().recordDisplay(advertBean.getAdvertBean());
    }

    private void onVideoPreparedWithLayout(RelativeLayout layout, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // The background layout turns black only once the first frame renders, which
        // VideoInfoListener handles.
        mediaPlayer.setOnInfoListener(new VideoInfoListener(this, layout));
        voiceControl.setVisibility(View.VISIBLE);
        skipText.setVisibility(View.VISIBLE);
        mediaPlayer.setVolume(0f, 0f);
        // The countdown covers the video length minus one second, and startCountDown adds that
        // second back. Example: a 6000 ms video gives 5000, then a 6000 ms timer whose label
        // starts at 6.
        countDownMillis = mediaPlayer.getDuration() - 1000;
        startCountDown();
    }

    private boolean onVideoErrorNavigate(MediaPlayer mp, int what, int extra) {
        videoView.stopPlayback();
        // Unlike the start video's error handler, a failed ad video goes straight to navigation.
        checkMainAndNavigate();
        return true;
    }

    private boolean onVideoTouch(SplashADBean advertBean, View view, MotionEvent motionEvent) {
        openAdUrl(advertBean);
        return false;
    }

    // Countdown Methods
    public final void startCountDown() {
        // Cancelling first ensures that two timers cannot both reach onFinish and navigate.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // One second is added on every call, including restarts from onRestart that resume from
        // the last tick. Example: paused with 2400 ms left, the restart runs 3400 ms and shows 3.
        countDownMillis = countDownMillis + 1000;
        if (skipText != null) {
            if (supportSkip) {
                // Initial label before the first tick; integer division floors, so 5500 ms shows
                // 5.
                skipText.setText(String.format(skipTextFormat, countDownMillis / 1000));
            } else {
                skipText.setText(String.format(countdownFormat, countDownMillis / 1000));
            }
        }
        // Ticks once a second; onTick updates the label, and onFinish updates it and navigates.
        countDownTimer = new AdCountDownTimer(countDownMillis, 1000);
        countDownTimer.start();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // Ad Interaction Methods
    public final void openAdUrl(SplashADBean advertBean) {
        if (advertBean == null) {
            return;
        }
        // The click is recorded even for an ad without a target URL, in which case nothing else
        // happens.
        AdvertManager.getInstance().recordClick(advertBean.getAdvertBean());
        String pubUrl = advertBean.getUrl();
        if (TextUtils.isEmpty(pubUrl)) {
            return;
        }
        try {
            // The target is percent-encoded here and appendQueryParameter encodes it again, so the
            // redirect_url value in schemeUri is encoded twice; if the charset lookup fails, the
            // raw URL is used.
            pubUrl = URLEncoder.encode(pubUrl, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        final Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority("h5").appendQueryParameter("redirect_url", pubUrl);
        schemeUri = builder.build().toString();
        checkMainAndNavigate();
    }

    /**
     * Null or empty bounds are open-ended and both bounds are exclusive, so an instant equal to a
     * bound is outside. A bound that does not parse as yyyy-MM-dd HH:mm:ss returns false, which
     * drops the ad.
     */
    public final boolean isWithinTimeRange(String startTime, String endTime) {
        try {
            Date currentDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            boolean afterStart = TextUtils.isEmpty(startTime) || currentDate.after(sdf.parse(startTime));
            boolean beforeEnd = TextUtils.isEmpty(endTime) || currentDate.before(sdf.parse(endTime));

            return afterStart && beforeEnd;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 300 ms fade-in that stays at full opacity after it ends because of fillAfter.
     */
    public final AlphaAnimation createFadeAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    public final void showBasicFunctionDialog() {
        new BasicFunctionDialog(this).setListener(new BasicFunctionDialog.Listener() {
            @Override
            public void onConfirm() {
                // Agreeing in the dialog records the same per-version consent flag as the popup,
                // then re-runs init, which now passes the privacy check.
                BaseApplication.instance().agreeSensitiveCheckSDK();
                // The key carries the app version, so every new version asks for consent again.
                SpUtils.putBoolean(SplashActivity.this, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(SplashActivity.this), true);
                checkPrivacyAndInit();
            }

            @Override
            public void onCancel() {
                // Declining opens the basic-functions screen instead of the full app.
                openBasicFunctions();
            }
        }).show();
    }

    public final void openBasicFunctions() {
        ARouter.getInstance()
                .build("/main/BasicFunctionsActivity")
                .withTransition(0, R.anim.fade_out)
                .navigation(this, new ActivityNavCallback(this));
    }

    public final void delayOpenBasicFunctions() {
        // Runs openBasicFunctions 100 ms later through the decor view's message queue on the UI
        // thread.
        getWindow().getDecorView().postDelayed(this::openBasicFunctions, 100L);
    }

    /**
     * Returns true when the intent was consumed, meaning a push payload or data URI was handled
     * and navigation scheduled or the activity finished; false tells the caller to load ads.
     */
    public final boolean handlePushIntent() {
        // A data extra whose JSON does not parse, or has no custom part, falls through to return
        // false without checking the data URI.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            final PushBean pushBean = JsonUtils.fromJson(data, PushBean.class);
            if (pushBean != null && pushBean.getCustom() != null) {
                final PushCustomBean pushCustomBean = pushBean.getCustom();
                // Ordinary pushes become a NotifyMessage, while the two communication push types
                // pass their raw JSON on as pushMessage.
                if (!pushCustomBean.isXWMRTCPush() && !pushCustomBean.isReporterConnection()) {
                    final String id = pushCustomBean.getId();
                    final int contentType = pushCustomBean.getContentType();
                    final String listpattern = pushCustomBean.getmListpattern();
                    // Content type 30000 takes the custom url field instead of pubUrl.
                    final String pubUrl = contentType == 30000 ? pushCustomBean.getUrl() : pushCustomBean.getPubUrl();
                    final String isChild = pushCustomBean.getIsChild();
                    final String msgCode = pushCustomBean.getMsgCode();
                    String content = pushBean.getContent();
                    final String msgType = pushCustomBean.getMsgType();
                    final String messageId = pushCustomBean.getMessageId();
                    final String type = pushCustomBean.getType();
                    final String createtime = pushCustomBean.getCreateTime();
                    final String pushId = pushCustomBean.getPushId();
                    notifyMessage = new NotifyMessage();
                    notifyMessage.setId(id);
                    notifyMessage.setContentType(contentType);
                    if (!TextUtils.isEmpty(listpattern)) {
                        // A non-numeric listpattern or isChild makes parseInt throw
                        // NumberFormatException, which leaves handlePushIntent.
                        notifyMessage.setListpattern(Integer.parseInt(listpattern));
                    }
                    if (!TextUtils.isEmpty(isChild)) {
                        notifyMessage.setIsChild(Integer.parseInt(isChild));
                    }
                    notifyMessage.setTitle(pushBean.getTitle());
                    notifyMessage.setPubUrl(pubUrl);
                    notifyMessage.setMsgType(msgType);
                    notifyMessage.setMsgCode(msgCode);
                    notifyMessage.setMessageId(messageId);
                    notifyMessage.setContent(content);
                    notifyMessage.setType(type);
                    notifyMessage.setCreatetime(createtime);
                    notifyMessage.setPushId(pushId);

                    try {
                        // Push feedback uses the task id and action from the intent extras and the
                        // client id from PushManager.
                        String taskid = getIntent().getStringExtra("gttask");
                        String gtaction = getIntent().getStringExtra("gtaction");
                        String clientid = PushManager.getInstance().getClientid(getApplicationContext());
                        Logger.debug(
                                "initPushMessage taskid:======" + taskid + "gtaction:=======" + gtaction + "clientid:=======" +
                                        clientid);

                        // The message id is the MD5 of task id, client id and a dashless random
                        // UUID, written as unsigned hex; BigInteger.toString drops leading zeros,
                        // so it can be shorter than 32 characters.
                        byte[] data2 = (taskid + clientid + UUID.randomUUID().toString().replaceAll("-", "")).
                                getBytes(StandardCharsets.UTF_8);
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        byte[] m = messageDigest.digest(data2);
                        BigInteger bigInt = new BigInteger(1, m);
                        String msgid = bigInt.toString(16);
                        // Feedback is sent only when gtaction is present, and any exception in
                        // this block is swallowed so that navigation still happens.
                        if (!TextUtils.isEmpty(gtaction)) {
                            int actionid = Integer.parseInt(gtaction);
                            Logger.debug("initPushMessage result:======" + PushManager.getInstance()
                                    .sendFeedbackMessage(getApplicationContext(), taskid, msgid, actionid));
                        }
                    } catch (Exception e) {
                        // 推送回执异常不影响跳转
                    }
                } else {
                    pushMessage = data;    //通信类推送，原始数据交给首页处理
                }
                checkMainAndNavigate();
                return true;
            }
        } else if (!TextUtils.isEmpty(getIntent().getDataString())) {
            // A data URI is forwarded to the main screen as schemeUri.
            schemeUri = getIntent().getDataString();
            // A URI containing this marker finishes the activity without navigating.
            if (schemeUri.contains("nthhpaybackfromalipay")) {
                finish();
            } else {
                checkMainAndNavigate();
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the IO thread for loadSplashAd; the Integer is only the Observable seed. Data
     * already held by AdvertManager is returned unfiltered; only a network result is
     * date-filtered, with null replaced by an empty result.
     */
    private SplashADResult fetchSplashAd(Integer o) throws Exception {
        SplashADResult splashADResult = AdvertManager.getInstance().getSplashData();
        if (splashADResult != null) {
            return splashADResult;
        }

        SplashADResult requestResult = new ChannelDao(this).requestSplashAd(new RequestSplashADParam());
        return filterAdsByTime(requestResult == null ? new SplashADResult() : requestResult);
    }

    /**
     * 主页已在运行时直接跳转，否则延迟100ms跳转
     */
    public final void checkMainAndNavigate() {
        // Navigates at once when the main screen is the base of the top task; otherwise after 100
        // ms, through a Handler on the calling thread's looper.
        if (isMainActivityRunning(this)) {
            navigateToNext();
        } else {
            new Handler().postDelayed(this::navigateToNext, 100);
        }
    }

    /**
     * Replaces both lists on the given object with only the entries inside their time window; a
     * null list becomes an empty one.
     */
    public final SplashADResult filterAdsByTime(@NonNull SplashADResult adResult) {
        List<SplashADBean> videoList = new ArrayList<>();
        List<SplashADBean> videoListResponse = adResult.getVideoList();
        if (videoListResponse != null) {
            for (SplashADBean splashADBean : videoListResponse) {
                if (isWithinTimeRange(splashADBean.getStarttime(), splashADBean.getEndtime())) {
                    videoList.add(splashADBean);
                }
            }
        }
        adResult.setVideoList(videoList);

        List<SplashADBean> picList = new ArrayList<>();
        List<SplashADBean> picListResponse = adResult.getPicList();
        if (picListResponse != null) {
            for (SplashADBean splashADBean : picListResponse) {
                if (isWithinTimeRange(splashADBean.getStarttime(), splashADBean.getEndtime())) {
                    picList.add(splashADBean);
                }
            }
        }
        adResult.setPicList(picList);

        return adResult;
    }

    /**
     * 多图广告的ViewPager适配器
     */
    public class AdPagerAdapter extends PagerAdapter {
        /**
         * Paths passed to loadHolderImage, one per page.
         */
        public List<String> images;

        public AdPagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page is a new center-cropped image view filling the pager; addView gives it
            // default layout params, so getLayoutParams is non-null below.
            final ImageView imageView = new ImageView(SplashActivity.this);
            container.addView(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(layoutParams);

            String path = images.get(position);
            loadHolderImage(imageView, path);

            imageView.setOnClickListener(view -> onPicClicked(position, view));
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void onPicClicked(int position, View view) {
            // position indexes the pictures the pager was built from, which handleAppAd filtered
            // by date out of adResult's picture list.
            openAdUrl(pagerAds.get(position));
        }

    }

    /**
     * 广告播放完毕监听 处理画面跳转
     */
    public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // A finished ad video leads straight to the next screen.
            navigateToNext();
        }
    }

    /**
     * Countdown shown on skipText; reaching zero navigates onward.
     */
    public class AdCountDownTimer extends CountDownTimer {

        public AdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // skipText is null when no ad layout has bound it yet.
            if (getSkipText(SplashActivity.this) != null) {
                if (isSupportSkip(SplashActivity.this)) {
                    getSkipText(SplashActivity.this).setText(String.format(skipTextFormat, 0));
                } else {
                    getSkipText(SplashActivity.this).setText(String.format(countdownFormat, 0));
                }
            }
            navigateToNext();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 倒计时时间的处理
            countDownMillis = millisUntilFinished;
            if (getSkipText(SplashActivity.this) != null) {
                if (isSupportSkip(SplashActivity.this)) {
                    // Long division floors the seconds before Math.round sees them, so 4987 ms
                    // shows 4.
                    getSkipText(SplashActivity.this).setText(String.format(skipTextFormat, Math.round(millisUntilFinished / 1000L)));
                } else {
                    getSkipText(SplashActivity.this).setText(String.format(countdownFormat, Math.round(millisUntilFinished / 1000L)));
                }
            }
        }
    }

    public final void navigateToNext() {
        AppStatusManager.getInstance().setStatus(1);
        // 已安装过或未开启引导页时直接进入首页，否则先进入引导页
        if (SpUtils.getBoolean(SplashActivity.this, "FIRST_INSTALL" + AppUtils.getAppVersion(SplashActivity.this))
                || !AppThemeInstance.getInstance().isGuideOpen()) {
            // The countdown is stopped before leaving so that onFinish cannot route a second time.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // 直接进入首页或长辈首页
            ARouter.getInstance()
                    .build(SpUtils.getBooleanOrDefault(SplashActivity.this,
                            "KEY_AGING_VERSION", false) ? "/main/ElderEditionMainActivity" : "/main/main")
                    .withString("PushMessage", pushMessage)
                    .withParcelable("NotifyMessage", notifyMessage)
                    .withString("schemeUri", schemeUri)
                    .withTransition(0, R.anim.fade_out)
                    .navigation(SplashActivity.this, new ActivityNavCallback(SplashActivity.this));
        } else {
            // Guide route, taken when this version's FIRST_INSTALL flag is unset and the guide is
            // enabled; no push, notify or scheme data is passed along.
            ARouter.getInstance()
                    .build("/main/GuideActivity")
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(SplashActivity.this, new ActivityNavCallback(SplashActivity.this));
        }
    }

    /**
     * With true it routes as soon as site info arrives; with false, the value used here, it first
     * checks the push intent and then loads ads, directly or through the start-video join.
     */
    public final void requestSiteInfo(boolean navigateToNext) {
        AppLogger.log("闪屏页接口请求开始");
        SiteConfig.requestSiteInfo(this, new Function1<RequestSiteInfoResult, Unit>() {

            @Override
            public Unit invoke(RequestSiteInfoResult requestSiteInfoResult) {
                AppLogger.log("闪屏页接口请求完成");
                // Site settings are applied before any routing or ad loading below.
                handleSiteInfo(requestSiteInfoResult);
                if (navigateToNext) {
                    navigateToNext();
                } else if (!handlePushIntent()) {
                    // With the start video on, this is node 1 of the join, so the ad load also
                    // waits for the video.
                    if (AppConfig.isFeatureEnabled()) {
                        setAdProcessingNode(1);
                    } else {
                        loadSplashAd();
                    }
                }
                // Kotlin Function1 needs a Unit result; null is accepted from Java.
                return null;
            }
        });
    }

    public final void showPrivacyPopup() {
        // Avoids stacking a second popup when init runs again.
        if (privacyPop != null && privacyPop.isShowing()) {
            return;
        }
        // Popup sized to three quarters of the screen in each dimension, and tapping outside does
        // not dismiss it.
        privacyPop = new PrivacyPop(this, ScreenUtils.getScreenWidth() * 3 / 4, ScreenUtils.getScreenHeight() * 3 / 4);
        privacyPop.setPopupGravity(Gravity.CENTER);
        privacyPop.setOutSideDismiss(false);
        privacyPop.showPopup(this);
        privacyPop.setPrivacyPopListener(new PrivacyPop.PrivacyPopListener() {
            @Override
            public void onExit() {
                // Exit closes the popup and the activity without recording consent.
                privacyPop.dismissPopup(SplashActivity.this);
                finish();
            }

            @Override
            public void onAgree() {
                // Consent is saved for this version before init runs again, so the second pass
                // takes the consented branch.
                SpUtils.putBoolean(SplashActivity.this, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(SplashActivity.this), true);
                BaseApplication.instance().agreeSensitiveCheckSDK();
                privacyPop.dismissPopup(SplashActivity.this);
                checkPrivacyAndInit();
            }

            @Override
            public void onBasic() {
                privacyPop.dismissPopup(SplashActivity.this);
                showBasicFunctionDialog();
            }
        });
    }

    public final void loadSplashAd() {
        // The fetch runs on the IO scheduler and handleAppAd runs on the main thread; any
        // exception thrown by fetchSplashAd reaches onError, which skips the ads.
        Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(this::fetchSplashAd).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<SplashADResult>() {
            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(@NonNull SplashADResult result) {
                handleAppAd(result);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                checkMainAndNavigate();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void handleAppAd(SplashADResult result) {
        // A null result goes straight to navigation.
        if (result == null) {
            checkMainAndNavigate();
            return;
        }

        // This replaces any start-video layout with a fresh splash layout before the ad is placed.
        // The old layout's ad view and player go with it: the fresh stub is inflated, and
        // onRestart resumes this ad's countdown, not the start video.
        setContentView(R.layout.activity_splash);
        adStub = findViewById(R.id.view_stub);
        adView = null;
        mediaPlayer = null;

        adResult = result;
        // Skip permission comes from the ad response and overrides the true set in
        // checkPrivacyAndInit.
        supportSkip = result.isSupportSkip();
        //处理启动页广告（有图或有视频）
        SplashADBean videoBean = findValidVideoAd(result);
        List<SplashADBean> picList = filterPicAdsByTime(result.getPicList());
        // A video ad takes priority over pictures only when its file is already cached; an
        // uncached video starts a download, and this launch falls back to pictures or navigation.
        if (videoBean != null && adStub != null && isVideoAdReady(videoBean)) {
            if (adView == null) {
                adStub.setLayoutResource(R.layout.layout_splash_video_advert);
                // The inflate listener runs inside inflate(), so binding happens before adView is
                // assigned.
                adStub.setOnInflateListener((viewStub, view) -> onVideoInflated(videoBean, viewStub, view));
                adView = adStub.inflate();
            } else {
                bindVideoAd(videoBean, adView);
            }
        } else if (picList.size() != 0 && adStub != null && ensureAdFilesCached(picList)) {
            if (adView == null) {
                adStub.setLayoutResource(R.layout.layout_splash_photo_advert);
                adStub.setOnInflateListener((viewStub, view) -> onPhotoInflated(picList, viewStub, view));
                adView = adStub.inflate();
            } else {
                bindPhotoAds(picList, adView);
            }
        } else {
            //进入主页
            checkMainAndNavigate();
        }
    }

    private void onVideoInflated(SplashADBean videoBean, ViewStub viewStub, View view) {
        bindVideoAd(videoBean, view);
    }

    private void onPhotoInflated(List<SplashADBean> picList, ViewStub viewStub, View view) {
        // Picture ads start their countdown right after binding, while video ads start theirs once
        // the player is prepared.
        bindPhotoAds(picList, view);
        startCountDown();
    }

    @Nullable
    public final SplashADBean findValidVideoAd(SplashADResult result) {
        if (result != null && result.getVideoList() != null && !result.getVideoList().isEmpty()) {
            for (SplashADBean ad : result.getVideoList()) {
                if (DateUtils2.isInRange(ad.getStarttime(), ad.getEndtime())) {
                    return ad;
                }
            }
        }

        return null;
    }

    public final boolean isVideoAdReady(SplashADBean videoBean) {
        // A cache miss starts a download with a null callback and returns false, so the video can
        // only show on a later launch.
        if (videoBean != null && AdFileCache.isCached(videoBean.getPath(), AppConstants.AD_CACHE_DIR)) {
            return true;
        }
        if (videoBean != null) {
            AdFileCache.getInstance().download(videoBean.getPath(), AppConstants.AD_CACHE_DIR, null);
        }
        return false;
    }

    /**
     * Returns a new list of in-window pictures that is never null; null or empty input gives an
     * empty list.
     */
    public final List<SplashADBean> filterPicAdsByTime(List<SplashADBean> picList) {
        List<SplashADBean> list = new ArrayList<>();
        if (picList != null && !picList.isEmpty()) {
            for (SplashADBean ad : picList) {
                if (DateUtils2.isInRange(ad.getStarttime(), ad.getEndtime())) {
                    list.add(ad);
                }
            }
        }

        return list;
    }

    /**
     * Stops at the first uncached picture, requests its download and returns false; returns true
     * only when all are cached, including for an empty list.
     */
    public final boolean ensureAdFilesCached(List<SplashADBean> pics) {
        for (int i = 0; i < pics.size(); i++) {
            SplashADBean ad = pics.get(i);
            String cacheDir = AppConstants.AD_CACHE_DIR;
            if (!AdFileCache.isCached(ad.getPath(), cacheDir)) {
                AdFileCache.getInstance().download(ad.getPath(), cacheDir, null);
                return false;
            }
        }

        return true;
    }

    public void checkPrivacyAndInit() {
        // The safe-mode flag is cleared on every init pass.
        SpUtils.putBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE", false);

        // Basic-functions mode takes precedence over both the privacy prompt and the ads.
        if (AppConfig.isBasicFunctionShown(this)) {
            delayOpenBasicFunctions();
            return;
        }

        // Without consent for this version it flags first entry and shows the popup; the rest of
        // init runs when consent calls back into this method.
        if (!SpUtils.getBoolean(this, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(SplashActivity.this))) {
            MainActivity.isFirstEnterApp = true;
            showPrivacyPopup();
            PrivacyHelper.InnerLinkDetector.setup(this);
        } else {
            supportSkip = true;
            // KEY_SKIP_ADVERT still plays the start video and requests site info, but returns
            // before the channel cache, guide config and ad refresh start.
            boolean skipAdvert = getIntent().getBooleanExtra("KEY_SKIP_ADVERT", false);
            // 开启启动视频时先播放启动视频
            if (AppConfig.isFeatureEnabled()) {
                startVideoSplash();
            }
            // The site request runs alongside the start video; its callback drives push handling
            // and ad loading.
            requestSiteInfo(false);
            if (skipAdvert) {
                return;
            }
            
            // 初始化栏目数据
            ChannelUtil.initChannelCache(this);

            ChannelUtil.loadGuideConfig();
            
            // 开启广告刷新
            AdvertManager manager = AdvertManager.getInstance();
            manager.startRefreshTimer();
        }
    }

    public final void bindPhotoAds(List<SplashADBean> ads, View adView) {
        // Total display seconds; only the multi-picture branch uses it.
        int durationTotal = 0;
        // A single picture is bound without the pager, and its hold time becomes the countdown.
        // Example: hold time 3 gives 3000 ms, while 0 or a negative value gives AD_TIME, 5000 ms.
        if (ads.size() == 1) {
            // 如果只有一张图,那么就直接手动填充即可
            SplashADBean splashADBean = ads.get(0);
            ImageView imageView = adView.findViewById(R.id.iv_img);
            skipText = adView.findViewById(R.id.tv_skip);
            skipText.setVisibility(View.VISIBLE);
            skipText.setOnClickListener(this);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) skipText.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this);
            skipText.setLayoutParams(layoutParams);
            loadHolderImage(imageView, splashADBean.getPath());
            imageView.setAnimation(createFadeAnimation());
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> openAdUrl(splashADBean));

            countDownMillis = splashADBean.getHoldTime() * 1000L;
            if (countDownMillis <= 0) {
                //兼容异常情况 如果保留时间为0或异常但是却有数据的情况 直接按照5秒计算
                countDownMillis = AD_TIME;
            }
            AdvertManager.getInstance().recordDisplay(splashADBean.getAdvertBean());
        } else {
            // Each picture's display is recorded and its hold time summed. Example: hold times 3,
            // 0, 4 give holdTimes [3, 2, 4] and a 9000 ms countdown.
            for (int i = 0; i < ads.size(); i++) {
                SplashADBean splashADBean = ads.get(i);
                AdvertManager.getInstance().recordDisplay(splashADBean.getAdvertBean());
                // 停留时间未配置时默认 2 s
                if (splashADBean.getHoldTime() <= 0) {
                    durationTotal += 2;
                    holdTimes.add(2);
                } else {
                    durationTotal += splashADBean.getHoldTime();
                    holdTimes.add(splashADBean.getHoldTime());
                }
                String url = splashADBean.getPath();
                String cacheDir = AppConstants.AD_CACHE_DIR;
                // An uncached picture ends binding: that file is downloaded and navigation
                // proceeds, while displays recorded for earlier pictures in the loop remain
                // recorded.
                if (!AdFileCache.isCached(url, cacheDir)) {
                    AdFileCache.getInstance().download(splashADBean.getPath(), cacheDir, null);
                    checkMainAndNavigate();
                    return;
                }
            }
            countDownMillis = durationTotal * 1000L;
            bindPicAdPager(ads, adView);
        }
    }

    public final void bindPicAdPager(List<SplashADBean> ads, View adView) {
        // Indicator row: a horizontal list with one item per picture and transparent dividers,
        // including before the first and after the last item.
        RecyclerView recyclerView = adView.findViewById(R.id.recycler_view);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.size_8)
                .color(R.color.trans)
                .showFirstDivider()
                .showLastDivider()
                .build());
        final PageIndicatorAdapter adapter = new PageIndicatorAdapter(this, ads.size());
        recyclerView.setAdapter(adapter);

        viewPager = adView.findViewById(R.id.view_pager);
        viewPager.setVisibility(View.VISIBLE);
        // Swiping is disabled, so only pageSwitcher changes pages.
        viewPager.setScrollable(false);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        skipText = adView.findViewById(R.id.tv_skip);
        skipText.setVisibility(View.VISIBLE);
        skipText.setOnClickListener(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) skipText.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this);
        skipText.setLayoutParams(layoutParams);

        final List<String> picUrls = new ArrayList<>();
        for (SplashADBean ad : ads) {
            picUrls.add(ad.getPath());
        }
        pagerAds = ads;
        viewPager.setAdapter(new AdPagerAdapter(picUrls));
        // Every page is kept alive, so all images load up front.
        viewPager.setOffscreenPageLimit(picUrls.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator highlight follows the selected page.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The first switch comes after the first picture's hold time, and pageSwitcher schedules
        // the rest. Example: [3, 2, 4] switches at 3 s and 5 s, then runs once more at 9 s with
        // index 3; the 9000 ms countdown plus startCountDown's extra second ends at 10 s.
        new Handler().postDelayed(pageSwitcher, holdTimes.get(0) * 1000);
    }

    /**
     * 按每张图的停留时间依次切换轮播图
     */
    public Runnable pageSwitcher = new Runnable() {
        @Override
        public void run() {
            // The index advances before the UI post, so the page set is always the one after the
            // previous switch.
            adIndex++;
            runOnUiThread(() -> {
                if (viewPager == null) {
                    return;
                }
                viewPager.setCurrentItem(adIndex);
            });
            // Rescheduling stops once the index reaches the number of hold times.
            if (adIndex < holdTimes.size()) {
                new Handler().postDelayed(pageSwitcher, holdTimes.get(adIndex) * 1000);
            }
        }
    };

    public void handleSiteInfo(RequestSiteInfoResult result) {
        // The site result is applied before the window flags below are read from AppThemeInstance.
        SiteInfoApplier.updateThemeVersionFlag(result);

        // 存储站点配置信息
        SiteInfoApplier.saveSiteInfo(this, result);

        FeatureToggle.getInstance().setSolemnMode(isSiteThemeEnabled());
        FeatureToggle.getInstance().setSolemnHomeMode(AppThemeInstance.getInstance().isSolemnHomeMode());
        FeatureToggle.getInstance().applyToWindow(getWindow());
        FeatureToggle.getInstance().updateWindow(getWindow());

        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (ThemeUtils.shouldPreloadHpb(theme)) {
            // Preloads the theme's hpb image through the application context, so the load is not
            // tied to this activity's lifecycle.
            Glide.with(AppUtils.getAppContext()).load(theme.getHpbUrl()).preload();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_skip) {
            // Taps on the label are ignored when the ad response disallows skipping.
            if (!supportSkip) {
                return;
            }
            navigateToNext();
        } else if (id == R.id.voice_control) {
            if (mediaPlayer == null) {
                return;
            }
            // While voiceMuted is false a tap turns sound on and shows the normal icon; while it
            // is true a tap mutes. The flag flips after every tap.
            if (!voiceMuted) {
                mediaPlayer.setVolume(1f, 1f);
                voiceControl.setBackgroundResource(R.drawable.ic_splash_voice_normal);
            } else {
                mediaPlayer.setVolume(0f, 0f);
                voiceControl.setBackgroundResource(R.drawable.ic_splash_voice_mute);
            }
            voiceMuted = !voiceMuted;
        }
    }

    /**
     * Back does nothing, so the screen is left only through navigation, skip or the privacy
     * popup's exit.
     */
    @Override
    public void onBackPressed() {

    }

}
