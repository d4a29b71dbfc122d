/*
 * Hosts the app's bottom-tab home screen and routes everything that arrives at it. Startup
 * requests site info, applies its dark or gray mode, then builds the view pager and tab bar from
 * the theme's tab list. After that it chains the popup, float-window, update and ad requests whose
 * answers come back through the presenter callbacks. Push, analytics, share and web-view setup
 * runs on staggered delays once the views exist. Incoming intents are turned into navigation, and
 * EventBus events are handled for points, counters, login, night mode and the short-video tab
 * style. The tab list, pager adapter and theme fields are filled by initView and read by almost
 * every handler after it.
 */
package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.igexin.sdk.PushManager;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.vector.update_app.UpdateAppManager;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.HideAppBottomTabBarEvent;
import com.dravator.basic.dao.model.events.HomeActivityViewPagerEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.ShortVideoFullscreenSelectEvent;
import com.dravator.basic.dao.model.events.ShowSecondFloorGuideEvent;
import com.dravator.basic.dao.model.events.VideoShareEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ad.HomePopRes;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.fragment.MainCanKaoFragment;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.fragment.MainYiWuFragment;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.client.ClientUtils;
import com.dravator.client.utils.WebViewPool;

import org.greenrobot.eventbus.ThreadMode;

import adapters.MainPagerAdapter;
import adapters.NavigatorAdapter;
import app.api.UserApi;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.update.UpdateDialog;
import io.reactivex.disposables.Disposable;
import events.OpenStatisticEvent;
import kotlin.jvm.functions.Function1;
import app.util2.ChannelNavigator;
import app.util2.SearchRecorder;
import app.util2.ShareHelper;
import app.util2.SignInRequester;
import app.util2.StatusBarUtil;
import app.util2.UpdateChecker;
import app.util2.WalletRepository;
import indicator.IndicatorBinder;
import app.jsbridge2.JsonUtils;
import lifecycle.ActivityLifecycleManager;
import link.LinkChecker;
import listener.UpdateCheckListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.network.ApiConstants;
import online.OnlineManager;
import permission.PermissionRequest;
import player.PlayerManager;
import ui.popup.BindingStreetGuildDialog;
import ui.popup.ElderGuildDialog;
import ui.popup.HomePopDialog;
import prefs.ConfigPrefs;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import stats.LeaderStatsReporter;
import report.M2oIdProvider;
import news.repository.ChannelDao;
import app.jsbridge2.UrlRouter;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.api2.AppServerApi;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;
import app.advert.SiteInfoApplier;
import site.Subscriptions;
import stats.NetworkConfig;
import stats.UserInfoStore;
import uniapp.UniAppLauncher;
import kotlin.Unit;
import update.UpdateCallback;
import update.UpdateInfo;
import app.user.UserSession;
import app.util.AnimatorUtils;
import app.util.AppLogger;
import app.util.AppUtils;
import utils.AppVersionUtils;
import app.util.EventNotifier;
import app.util.FeatureToggle;
import app.util.Logger;
import app.util.MetaDataUtils;
import app.util.SpUtils;
import app.util.ThemeManager;
import app.util.ToastUtils2;
import app.web.PrivacyHelper;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The route annotation registers this activity with ARouter under this path, so other modules open
 * it by that path string rather than by class.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View {

    /**
     * Request code passed when openDefaultChannelIfNeeded opens the default-channel picker;
     * onActivityResult only posts the chosen channel name when the result comes back with this
     * code.
     */
    private static final int REQUEST_CODE_CHANNEL = 1;
    /**
     * Bottom tab bar; its CommonNavigator is built in updateFootLayout, and it is hidden while the
     * soft keyboard is open or when a HideAppBottomTabBarEvent asks for it.
     */
    @BindView(R2.id.magicIndicator_main)
    MagicIndicator magicIndicatorMain;
    @BindView(R2.id.viewPager_main)
    NoScrollViewPager viewPagerMain;
    @BindView(R2.id.view_second_floor_glide)
    View secondFloorGlide;
    @BindView(R2.id.action_gif_img)
    ImageView actionGifImg;
    /**
     * Raised centre tab button. It is passed to NavigatorAdapter and sized per site in
     * updateFootLayout, and its visibility is switched by the keyboard listener and the tab-bar
     * hide event.
     */
    @BindView(R2.id.view_acr)
    ImageView viewAcr;
    @BindView(R2.id.view_acr_eer_duo_si)
    ImageView viewAcrEerDuoSi;
    @BindView(R2.id.view_acr_shadow)
    View viewAcrShadow;
    @BindView(R2.id.second_floor_guide_img)
    ImageView secondFloorGuideImg;

    /**
     * Static flag read and cleared in initContent, so presenter.setOpenApp runs only on the first
     * creation after it was set; this class only ever sets it to false.
     */
    public static boolean isFirstEnterApp;

    private MainPagerAdapter mainPagerAdapter;

    /**
     * Tab definitions copied from the theme in initView. Pager position N always refers to
     * footList.get(N) here, in PageSelectListener and in onBackPressed, so the adapter built from
     * this list must keep the same order.
     */
    private final List<FootListBean> footList = new ArrayList<FootListBean>();

    private NavigatorAdapter navigatorAdapter;

    /**
     * Helper that displays the points result from handleAddIntegral; created in initContent and
     * re-created there if still null.
     */
    private ChannelDao integralHelper;

    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long lastBackPressTime;

    /**
     * Theme captured by initView; the update-check callbacks read and clear its hasUpdate flag, so
     * they depend on initView having run first.
     */
    private AppTheme appTheme;

    /**
     * Set true on the first real update check and not reset here, so later calls to checkAppUpdate
     * only take the hasUpdate branch.
     */
    private boolean updateShowing = false;

    /**
     * Makes sure the update download is started at most once, even if the dialog's confirm
     * listener fires again.
     */
    private boolean updateDialogShown;

    /**
     * Frame animation taken from actionGifImg's background in initView and started when the
     * second-floor guide overlay is shown.
     */
    private AnimationDrawable actionGifAnimation;

    /**
     * Timer behind startPopupTimer; it is cancelled and replaced on each start and cancelled in
     * onDestroy so the repeating task stops with the activity.
     */
    private Timer popupTimer;

    private TimerTask popupTask;

    /**
     * Pager positions whose current page is showing a fullscreen short-video channel.
     * handleShortVideo adds and removes entries, and page selection uses the set to decide between
     * the dark and normal tab-bar style.
     */
    private final HashSet<Integer> shortVideoChannels = new HashSet<>();

    /**
     * Static nested listener holding the activity only through a WeakReference, so the
     * NavigatorAdapter that keeps it does not keep a destroyed activity alive. Each callback
     * returns early once the activity has been collected.
     */
    private static class PageSelectListener implements NavigatorAdapter.OnTabSelectListener {

        private final WeakReference<MainActivity> activityRef;

        PageSelectListener(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs when a tab is tapped. Out-link tabs marked for a new window, and the two mini-app
         * tabs, open something else and return without switching pages. Other tabs switch the
         * pager, update the status bar icons for day or night mode, and re-apply the short-video
         * style.
         */
        @Override
        public void onPageSelected(int position) {
            final MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // The offscreen limit is raised to 5 only on the first tap, while it is still below 2,
            // and 100 ms later, so that up to five pages on each side stay alive after the user
            // starts switching tabs.
            if (activity.viewPagerMain != null && activity.viewPagerMain.getOffscreenPageLimit() < 2) {
                activity.viewPagerMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.viewPagerMain.setOffscreenPageLimit(5);
                    }
                }, 100);
            }
            List<FootListBean> footList = activity.footList;
            // Clamps the index into the tab list; for example, with 4 tabs a position of 7 becomes
            // 3 and -2 becomes 0.
            if (position < 0) {
                position = 0;
            } else if (position >= footList.size()) {
                position = footList.size() - 1;
            }
            // Stores the selected index in the shared application instance so other screens can
            // read which home tab is active.
            CoreApplication.getGsInstance().setMainPageSelectPos(position);
            FootListBean footListBean = footList.get(position);
            LeaderStatsReporter.getInstance().onTabSelected(footListBean.getName());
            // An out-link tab whose link code contains "xhOpenNewWindow=1" opens in the separate
            // web route with the page title taken from the HTML, and the return keeps the current
            // tab selected.
            if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                String outLinkCode = footListBean.getOutLinkCode();
                if (!TextUtils.isEmpty(outLinkCode) && outLinkCode.contains("xhOpenNewWindow=1")) {
                    //open inner link
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", outLinkCode)).withBoolean("getHtmlTitle", true).navigation();
                    return;
                }
            }
            /**
             * 邻里
             */
            if (AppTheme.ToolType.livehood == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                // The neighbourhood tab launches a mini app instead of a pager page; the return
                // leaves the pager and status bar unchanged.
                UniAppLauncher.getInstance().launch(activity, "YOUR_LIVEHOOD_UNI_APP_ID");
                return;
            }
            /**
             * 心愿
             */
            if (AppTheme.ToolType.wish == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                // The wish tab launches its own mini app and likewise leaves the pager where it
                // is.
                UniAppLauncher.getInstance().launch(activity, "YOUR_WISH_UNI_APP_ID");
                return;
            }
            // Switches only when the index differs. On the Yi Wu site, coming back to tab 0 also
            // resets that fragment's inner channel position.
            if (activity.viewPagerMain.getCurrentItem() != position) {
                activity.viewPagerMain.setCurrentItem(position);
                if (SiteConfig.isYiWuSite() && position == 0) {
                    Fragment fragment = activity.mainPagerAdapter.getFragmentAt(position);
                    if (fragment instanceof MainYiWuFragment) {
                        MainYiWuFragment yiWuFragment = (MainYiWuFragment) fragment;
                        yiWuFragment.resetChannelPosition();
                    }
                }
            }
            // A news tab hosted by MainCanKaoFragment sets its own status-bar mode. Every other
            // tab gets dark icons in day mode and light icons in night mode.
            if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                Fragment fragmentAt = activity.mainPagerAdapter.getFragmentAt(position);
                if (fragmentAt instanceof MainCanKaoFragment) {
                    ((MainCanKaoFragment) fragmentAt).setStatusMode();
                } else {
                    if (ThemeManager.getInstance().isNightMode()) {
                        StatusBarUtil.disableDarkStatusBarIcons(activity);
                    } else {
                        StatusBarUtil.enableDarkStatusBarIcons(activity);
                    }
                }
            } else {
                if (ThemeManager.getInstance().isNightMode()) {
                    StatusBarUtil.disableDarkStatusBarIcons(activity);
                } else {
                    StatusBarUtil.enableDarkStatusBarIcons(activity);
                }
            }
            // Once any tab has entered fullscreen short video, each later selection re-sends the
            // style: true if the new position is in the set, false otherwise. handleShortVideo
            // then adds or removes the pager's current item, which is this position after the
            // switch above.
            final HashSet<Integer> shortVideoChannels = activity.shortVideoChannels;
            if (!shortVideoChannels.isEmpty()) {
                if (shortVideoChannels.contains(position)) {
                    activity.handleShortVideo(new ShortVideoFullscreenSelectEvent(true));
                } else {
                    activity.handleShortVideo(new ShortVideoFullscreenSelectEvent(false));
                }
            }
        }
    }

    /**
     * Created with the activity and handed to NavigatorAdapter in updateFootLayout.
     */
    private final PageSelectListener pageSelectListener = new PageSelectListener(this);

    /**
     * Presenter failure callback. Only a failure of the popup request, identified by the
     * PopNewsLogic class name, is handled here.
     */
    @Override
    public void handleError(boolean isLoadMore, String error, int errorCode, String errorMsg) {
        // Error code 0 posts an empty sticky PopEvent after 300 ms, and 1 posts an empty sticky
        // FloatEvent, so subscribers learn that nothing will be shown. Either way the update check
        // still runs, because it was deferred until the popup outcome was known.
        if (PopNewsLogic.class.getName().equals(error)) {
            if (footList.size() > 0) {
                if (errorCode == 0){
                    floatWindowView.postDelayed(MainActivity::postEmptyPopEvent, 300);
                }else if (errorCode == 1){
                    EventBus.getDefault().postSticky(new FloatEvent(null));
                }
            }
            if (!TextUtils.isEmpty(AppThemeInstance.getInstance().getVersionJsonPath())){
                checkAppUpdate(AppThemeInstance.getInstance().getVersionJsonPath());
            }
        }
    }

    /**
     * Sticky posts keep the last event on the bus, so fragments that register after this call
     * still receive it.
     */
    private static void postEmptyPopEvent(){
        EventBus.getDefault().postSticky(new PopEvent(null));
    }

    private static void postPopEvent(PopDataBean popDataBean){
        EventBus.getDefault().postSticky(new PopEvent(popDataBean));
    }

    /**
     * Posts the same empty event as postEmptyPopEvent; the delay comes from the caller scheduling
     * it with postDelayed.
     */
    private static void postEmptyPopEventDelayed(){
        EventBus.getDefault().postSticky(new PopEvent(null));
    }

    /**
     * Presenter callback for a popup request. A null result is ignored.
     */
    @Override
    public void handlePopNews(PopDataBean popDataBean) {
        if (popDataBean == null) {
            return;
        }
        // With neither a float title nor a float URL, the data is an eject popup: the update check
        // runs and the popup is posted 300 ms later. Otherwise it is posted as float-window data.
        if (TextUtils.isEmpty(popDataBean.getFloatTitle()) && TextUtils.isEmpty(popDataBean.getFloatUrl())) {
            if (!TextUtils.isEmpty(AppThemeInstance.getInstance().getVersionJsonPath())){
                checkAppUpdate(AppThemeInstance.getInstance().getVersionJsonPath());
            }
            // Popup and float events are only posted once the tab list is filled, meaning initView
            // has built the pages that subscribe to them.
            if (footList.size() > 0) {
                floatWindowView.postDelayed(() -> postPopEvent(popDataBean), 300);
            }
        } else {
            if (footList.size() > 0) {
                EventBus.getDefault().postSticky(new FloatEvent(popDataBean));
            }
        }
    }

    /**
     * Asks the presenter to load popup JSON. handleSiteInfoResult passes false for the eject path
     * and true for the float path, and the answer returns through handlePopNews or handleError.
     */
    private void showPopupFromJson(String jsonPath, boolean isAdvertising) {
        PopNewsParams params = new PopNewsParams();
        params.setJsonUrl(jsonPath);
        if (presenter != null) {
            presenter.requestPopupsNews(params, isAdvertising);
        }
    }

    @Override
    public void handleWebStyle(boolean isEnable) {

    }

    /**
     * Runs the update check once per activity. It is reached after the popup outcome, or directly
     * when no eject path exists. When the check ends and was not forced, a pending theme update
     * triggers one app-config request and the flag is cleared. If the check is skipped, the
     * pending config request is still made.
     */
    private void checkAppUpdate(String versionJsonPath) {
        if (!TextUtils.isEmpty(versionJsonPath) && !updateShowing) {
            updateShowing = true;
            final MainActivity activity = this;
            // The dialog uses the dark color_22 when live mode or solemn home mode is on, and the
            // theme colour otherwise.
            new UpdateAppManager.Builder().
                    setActivity(activity).
                    setHttpManager(new UpdateChecker()).
                    setUpdateUrl(versionJsonPath).
                    setThemeColor(AppThemeInstance.getInstance().isLiveAvailable() || AppThemeInstance.getInstance().isSolemnHomeMode() ? ContextCompat.getColor(context, R.color.color_22) : AppThemeInstance.getInstance().getThemeColorRes()).
                    hideDialogOnDownloading().
                    setUpdateDialogFragmentListener(new UpdateCheckListener() {
                        @Override
                        public void onResult(UpdateInfo result) {
                            // A forced update returns before the config refresh.
                            if (result.isForced()) {
                                return;
                            }
                            if (presenter == null) {
                                return;
                            }
                            // hasUpdate is cleared right after requesting the config, so the
                            // refresh is requested once even though both onResult and onFinish can
                            // reach this code.
                            if (appTheme.hasUpdate) {
                                presenter.requestAppConfig();
                                appTheme.hasUpdate = false;
                            }
                        }
                    }).
                    build().
                    checkNewApp(new UpdateCallback() {

                        // Starts the download on the first confirmation only; the flag stops a
                        // second tap from starting another download.
                        private void dismissIfNeeded(UpdateAppManager manager) {
                            if (!updateDialogShown) {
                                manager.download();
                                updateDialogShown = true;
                            }
                        }

                        @Override
                        public void onUpdateInfo(UpdateInfo info, UpdateAppManager manager) {
                            // Shows this activity's own UpdateDialog and wires its confirm action
                            // to the shared download guard.
                            UpdateDialog update = new UpdateDialog(info);
                            update.showDialog(getSupportFragmentManager());
                            update.setUpdateListener(() -> dismissIfNeeded(manager));
                        }

                        // Runs the parent callback's finish handling first, then the same one-time
                        // config refresh as onResult.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (presenter == null) {
                                return;
                            }
                            if (appTheme.hasUpdate) {
                                presenter.requestAppConfig();
                                appTheme.hasUpdate = false;
                            }
                        }
                    });
        } else if (appTheme.hasUpdate) {
            // Reached when the path is empty or a check has already been shown; this still applies
            // a pending theme update.
            presenter.requestAppConfig();
            appTheme.hasUpdate = false;
        }
    }

    /**
     * Applies a site-info response, in this order: dark mode, site settings, first-time view
     * setup, then the ad, popup, float, binding-dialog and micro-app preload requests. An empty
     * result is ignored.
     */
    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult result) {
        if (result == null) {
            return;
        }
        // Mode 1 turns on gray mode and mode 3 turns on solemn mode, both with an immersive status
        // bar. Any other value turns gray mode off and restores the window.
        final int savePrevDarkMode = AppThemeInstance.getInstance().getCurrentDarkMode();
        final int currentDarkMode = AppThemeInstance.getInstance().resolveDarkMode(result.getExpandInfo());
        if (currentDarkMode != 1 && currentDarkMode != 3) {
            FeatureToggle.getInstance().setGrayEnabled(false);
            FeatureToggle.getInstance().restoreWindow(getWindow());
        } else {
            applyImmersiveStatusBar();
            FeatureToggle.getInstance().setGrayEnabled(currentDarkMode == 1);

            FeatureToggle.getInstance().setSolemnMode(currentDarkMode == 3);

        }
        // Read before SiteInfoApplier runs, so initView below runs only when the theme was not
        // already loaded, which is when loadSiteInfo has not yet built the views.
        boolean siteInfoLoaded = AppThemeInstance.getInstance().isSiteInfoLoaded();
        SiteInfoApplier.applyToActivity(this, result);
        // A changed mode needs new resources, so the activity is recreated and the rest of this
        // method is skipped for this instance. For example, a previous mode of 0 and a resolved
        // mode of 1 gives recreate().
        if (savePrevDarkMode != currentDarkMode) {
            recreate();
            return;
        }
        SiteInfoApplier.apply(result);
        if (!siteInfoLoaded) {
            initView();
        }
        // An empty ad path is skipped inside requestAdConfig.
        requestAdConfig(result.getAdJsonPath());
        // With an eject path, the update check waits for the popup answer in handlePopNews or
        // handleError. Without one, an empty PopEvent goes out after 300 ms and the update check
        // runs now.
        if (!TextUtils.isEmpty(result.getEjectJsonPath())) {
            showPopupFromJson(result.getEjectJsonPath(), false);
        } else {
            floatWindowView.postDelayed(MainActivity::postEmptyPopEventDelayed, 300);
            if (!TextUtils.isEmpty(result.getVersionJsonPath())){
                checkAppUpdate(result.getVersionJsonPath());
            }
        }
        // Without a float path an empty sticky FloatEvent is posted, so float subscribers still
        // receive a value.
        if (!TextUtils.isEmpty(result.getFloatJsonPath())) {
            showPopupFromJson(result.getFloatJsonPath(), true);
        } else {
            EventBus.getDefault().postSticky(new FloatEvent(null));
        }

        // Street sites may show the binding guide dialog, depending on a stored preference.
        if (SiteConfig.isStreetSite()) {
            showBindingStreetDialog();
        }
        // The micro-app preload waits one layout pass plus 3000 ms so it does not compete with
        // first rendering. The null check covers a view torn down in between.
        if (viewPagerMain != null) {
            viewPagerMain.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPagerMain == null) {
                        return;
                    }
                    viewPagerMain.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PrivacyHelper.InnerLinkDetector.preload(getApplicationContext(), result.getMicroAppList());
                        }
                    }, 3000);
                }
            });
        }
    }

    /**
     * Custom-theme and street sites share the 48 dp raised-button layout and the tab-index-2
     * background colouring in handleShortVideo.
     */
    private boolean isCustomTheme() {
        return SiteConfig.isCustomThemeSite() || SiteConfig.isStreetSite();
    }

    private boolean isHzTheme() {
        return SiteConfig.isHzSite();
    }

    /**
     * Builds the pager and tab bar from the loaded theme. It needs AppThemeInstance to hold site
     * info and runs once per activity, from loadSiteInfo or from the first handleSiteInfoResult.
     */
    private void initView() {
        CustomRefreshHeader.animRes = R.drawable.anim_refresh;
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        this.appTheme = appTheme;
        // The tab list must be filled before updateFootLayout and the adapter are created, because
        // both read it by index.
        footList.addAll(appTheme.getFootList());
        EmptyLayout.themeColor2 = AppThemeInstance.getInstance().getThemeColor2();
        updateFootLayout();
        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), footList);
        if (viewPagerMain != null) {
            viewPagerMain.setAdapter(mainPagerAdapter);
        }
        invokeDelayedLoad();
        setupKeyboardListener();
        // The layout must give actionGifImg an AnimationDrawable background, otherwise this cast
        // throws.
        actionGifAnimation = (AnimationDrawable) actionGifImg.getBackground();
        //新闻频道判断是否有自定义频道
        if (TextUtils.isEmpty(SpUtils.getString(AppUtils.getAppContext(), "CUSTOM_CHANNEL_KEY"))) {
            // With no custom channel stored yet, the default-channel picker may open after 2000
            // ms, depending on the guide flag read in openDefaultChannelIfNeeded.
            floatWindowView.postDelayed(this::openDefaultChannelIfNeeded, 2000);
        }
        // Requests the server home popup; it is only shown when the response says it has one.
        showHomePop();
    }

    /**
     * Styles the raised centre button from the theme, then builds the tab navigator. The navigator
     * is only built when both the button and the indicator views exist.
     */
    private void updateFootLayout() {
        // A footAcr value of 1 means a raised centre button; any other value hides the button and
        // its shadow.
        if (appTheme.getFootAcr() == 1) {
            // Hz sites get a 37 dp button with a 6 dp bottom margin and a transparent background.
            if (isHzTheme()) {
                if (viewAcr != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewAcr.getLayoutParams();
                    params.width = SizeUtils.dp2px(37);
                    params.height = SizeUtils.dp2px(37);
                    params.bottomMargin = SizeUtils.dp2px(6);
                    viewAcr.setLayoutParams(params);
                    viewAcr.setBackgroundResource(R.color.trans);

                    viewAcr.setVisibility(View.VISIBLE);
                }
            } else if (isCustomTheme()) {
                // Custom sites show the extra ear image, make the tab bar 45 dp tall, and use a 48
                // dp button with an 8 dp margin.
                if (viewAcrEerDuoSi != null) {
                    viewAcrEerDuoSi.setVisibility(View.VISIBLE);
                }
                // 增加底部tab栏高度并增加凸出按钮的样式
                if (magicIndicatorMain != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magicIndicatorMain.getLayoutParams();
                    params.height = SizeUtils.dp2px(45);
                    magicIndicatorMain.setLayoutParams(params);
                }

                if (viewAcr != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewAcr.getLayoutParams();
                    params.width = SizeUtils.dp2px(48);
                    params.height = SizeUtils.dp2px(48);
                    params.bottomMargin = SizeUtils.dp2px(8);
                    viewAcr.setLayoutParams(params);
                    viewAcr.setBackgroundResource(R.color.trans);
                    viewAcr.setVisibility(View.VISIBLE);
                }

            } else {
                // All other sites show the default button and its shadow.
                if (viewAcr != null) {
                    viewAcr.setVisibility(View.VISIBLE);
                }
                if (viewAcrShadow != null) {
                    viewAcrShadow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (viewAcr != null) {
                viewAcr.setVisibility(View.GONE);
            }
            if (viewAcrShadow != null) {
                viewAcrShadow.setVisibility(View.GONE);
            }
        }
        // Adjust mode spreads the tabs evenly across the bar width. IndicatorBinder then keeps the
        // indicator in step with pager swipes.
        if (viewAcr != null && magicIndicatorMain != null) {
            CommonNavigator navigator = new CommonNavigator(this);
            // The adapter receives the raised button and the page-select listener, so tab taps go
            // through PageSelectListener.
            navigator.setAdjustMode(true);
            navigatorAdapter = new NavigatorAdapter(appTheme, viewAcr, pageSelectListener);
            navigator.setAdapter(navigatorAdapter);
            magicIndicatorMain.setNavigator(navigator);
            IndicatorBinder.bind(magicIndicatorMain, viewPagerMain);
        }
    }

    /**
     * Hides the tab bar and raised views while the soft keyboard is open. Tag 100 marks the views
     * that were visible when it opened, so only those are shown again when it closes.
     */
    private void setupKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // While tab 0 is in the two-level (second floor) refresh state, keyboard changes
                // are ignored so the bar stays as that state set it. Tab 0 is assumed to be a
                // MainFragment.
                if (viewPagerMain.getCurrentItem() == 0) {
                    MainFragment fragmentAt = (MainFragment) mainPagerAdapter.getFragmentAt(viewPagerMain.getCurrentItem());
                    if (fragmentAt != null && fragmentAt.getRefreshLayoutState() == RefreshState.TwoLevel) {
                        return;
                    }
                }
                // A height of 0 means the keyboard has closed. The tab bar always returns; the
                // other views return only if tagged 100 earlier.
                if (height == 0) {
                    if (magicIndicatorMain != null) {
                        magicIndicatorMain.setVisibility(View.VISIBLE);
                    }
                    if (viewAcr != null && viewAcr.getTag() != null && (int) viewAcr.getTag() == 100) {
                        viewAcr.setVisibility(View.VISIBLE);
                    }
                    if (viewAcrEerDuoSi != null && viewAcrEerDuoSi.getTag() != null && (int) viewAcrEerDuoSi.getTag() == 100) {
                        viewAcrEerDuoSi.setVisibility(View.VISIBLE);
                    }
                    if (viewAcrShadow != null && viewAcrShadow.getTag() != null && (int) viewAcrShadow.getTag() == 100) {
                        viewAcrShadow.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The keyboard has opened: each view that was visible is hidden and tagged 100
                    // so the close branch can restore it.
                    if (magicIndicatorMain != null) {
                        magicIndicatorMain.setVisibility(View.GONE);
                    }
                    if (viewAcr != null && viewAcr.getVisibility() == View.VISIBLE) {
                        viewAcr.setVisibility(View.GONE);
                        viewAcr.setTag(100);
                    }
                    if (viewAcrEerDuoSi != null && viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {
                        viewAcrEerDuoSi.setVisibility(View.GONE);
                        viewAcrEerDuoSi.setTag(100);
                    }
                    if (viewAcrShadow != null && viewAcrShadow.getVisibility() == View.VISIBLE) {
                        viewAcrShadow.setVisibility(View.GONE);
                        viewAcrShadow.setTag(100);
                    }
                }
            }
        });
    }

    /**
     * Sends the ad-config request only for a non-empty path and when a presenter exists.
     */
    private void requestAdConfig(String jsonPath) {
        if (TextUtils.isEmpty(jsonPath)) {
            return;
        }
        if (presenter != null) {
            presenter.requestAppAd(jsonPath);
        }
    }

    /**
     * Opens whatever the launch intent points to. A NotifyMessage extra wins; otherwise the
     * "schemeUri" extra is used, then the intent's data URI. Any parse or routing exception is
     * printed and swallowed.
     */
    private void handleNotifyMessage() {
        NotifyMessage message = getIntent().getParcelableExtra("NotifyMessage");
        boolean cancellation = getIntent().getBooleanExtra("cancellation", false);
        String urlPath = getIntent().getStringExtra("schemeUri");
        // When the scheme extra is missing, the intent's data string is used instead.
        if (TextUtils.isEmpty(urlPath)) {
            urlPath = getIntent().getDataString();
        }
        // A notification opening is reported to the user store, stats and notifier before it is
        // routed. Afterwards the activity's intent is set to null.
        if (message != null) {
            UserInfoStore.onNotificationOpened(true, message.getId(), message.getTitle());
            LeaderStatsReporter.getInstance().onPushOpened(message.getId(), message.getTitle());
            EventNotifier.onNotifyOpened();
            ChannelNavigator.openNotifyMessage(context, message);
            setIntent(null);
        } else if (!TextUtils.isEmpty(urlPath)) {
            try {
                Uri uri = Uri.parse(urlPath);
                String host = uri.getHost();
                // A URI without a host is turned into an OpenAppBean from its query and opened
                // through the app router.
                if (TextUtils.isEmpty(host)) {
                    ChannelNavigator.openApp(context, JsonUtils.fromUri(uri, OpenAppBean.class));
                } else if (TextUtils.equals(host, com.blankj.utilcode.util.AppUtils.getAppPackageName())) {
                    // When the host is this app's own package name, the hogeapp scheme with path
                    // /webpage_hogeapp opens the sign-in web page. Otherwise everything after the
                    // first "url=" is opened in the web route; for example, "...?url=abc&k=1"
                    // opens "abc&k=1".
                    if (TextUtils.equals(uri.getScheme(), "hogeapp") && TextUtils.equals(uri.getPath(), "/webpage_hogeapp")) {
                        SignInRequester.openWebPage(context, urlPath);
                    } else if (urlPath.contains("url=")) {
                        String extra = urlPath.substring(urlPath.indexOf("url=") + 4);
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", extra)).navigation();
                    }
                } else if (TextUtils.equals(host, "h5")) {
                    // A missing redirect_url makes URLDecoder.decode throw, and the catch below
                    // absorbs it.
                    String value = uri.getQueryParameter("redirect_url");
                    value = URLDecoder.decode(value, "UTF-8");
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // Client URLs open with or without login depending on the session. Some
                    // keywords map to access-control, canteen and wallet screens. Anything else
                    // goes to UrlRouter, and the web route is used when UrlRouter does not handle
                    // it.
                    if (ClientUtils.isClientUrl(value)) {
                        if (UserSession.getInstance().hasUserId()) {
                            LinkChecker.openClientUrl(this, value);
                        } else {
                            LinkChecker.openClientUrlWithoutLogin(context, value);
                        }
                    } else if (value.contains("accessControlHome")) {
                        ChannelNavigator.navigate("/me/activity/AccessControlActivity");
                    } else if (value.contains("mealCard.html")) {
                        ChannelNavigator.navigate("/me/activity/SmartCanteenActivity");
                    } else if (value.contains("walletControl")) {
                        ChannelNavigator.navigate("/me/activity/WalletActivity");
                    } else {
                        if (!UrlRouter.companion.handle(context, value)) {
                            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", value)).navigation();
                        }
                    }

                } else if (TextUtils.equals(host, "native")) {
                    String value = uri.getQueryParameter("redirect_url");
                    value = URLDecoder.decode(value, "UTF-8");
                    // The native host matches exact names only. The access-control screen sends a
                    // user who is not logged in to the login screen first.
                    if ("accessControl".equals(value)) {
                        if (!UserSession.getInstance().hasUserId()) {
                            ChannelNavigator.toLogin(activity);
                            return;
                        }
                        ChannelNavigator.navigate("/me/activity/AccessControlActivity");
                    } else if ("smartCanteen".equals(value)) {
                        ChannelNavigator.navigate("/me/activity/SmartCanteenActivity");
                    } else if ("walletControl".equals(value)) {
                        ChannelNavigator.navigate("/me/activity/WalletActivity");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cancellation flag resets the indicator and pager to the first tab, whichever branch
        // ran above.
        if (cancellation) {
            magicIndicatorMain.onPageSelected(0);
            viewPagerMain.setCurrentItem(0);
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        this.presenter = (MainActivityPresenter) presenter;
    }

    /**
     * Gray when the base class asks for it or when site info resolved dark mode 1.
     */
    @Override
    public boolean isGrayMode() {
        return super.isGrayMode() || FeatureToggle.getInstance().isGrayEnabled();
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isKeepAliveOnResume() {
        return true;
    }

    /**
     * The stored "PUSH_SWITCH" flag being true turns push off; false or absent turns it on. Push
     * is initialized first in both cases.
     */
    private void initPush() {
        PushManager.getInstance().initialize(this);
        if (SpUtils.getFlag(AppUtils.getAppContext(), "PUSH_SWITCH")) {
            PushManager.getInstance().turnOffPush(this);
        } else {
            PushManager.getInstance().turnOnPush(this);
        }
    }

    /**
     * First setup step. It starts the site-info request, which builds the views, then handles the
     * startup push or deep link, the elder guide dialog and the repeating popup timer.
     */
    @Override
    public void initContent() {
        StatusBarUtil.enableDarkStatusBarIcons(this);
        AnimatorUtils.checkAnimatorScale(this);
        integralHelper = new ChannelDao(context);
        AppLogger.init();
        loadSiteInfo();
        // The flag is cleared before the presenter call, so the open-app report runs once even if
        // this method runs again.
        if (isFirstEnterApp) {
            isFirstEnterApp = false;
            if (presenter != null) {
                presenter.setOpenApp();
            }
        }
        if (presenter != null) {
            presenter.userLocalData(false);
        }
        handlePushMessage();
        // The elder guide dialog is shown on elder sites while its preference is still at its
        // default of true; this method does not write that preference.
        if (SiteConfig.isElderSite() && SpUtils.getBoolean(context, "KEY_SHOW_ELDER_GUILD_DIALOG", true)) {
            new ElderGuildDialog(this).show();
        }
        startPopupTimer();
    }

    /**
     * Handles a "PushMessage" JSON extra. Its custom part selects either an RTC channel join or a
     * reporter connection, and both are run on the UI thread. Without the extra, the intent is
     * treated as a notification or deep link.
     */
    private void handlePushMessage() {
        final String pushMessage = getIntent().getStringExtra("PushMessage");
        if (!TextUtils.isEmpty(pushMessage)) {
            final PushBean pushBean = JsonUtils.fromJson(pushMessage, PushBean.class);
            if (pushBean != null) {
                final PushCustomBean customBean = pushBean.getCustom();
                if (customBean == null) {
                    return;
                }
                final String resultJson = JsonUtils.toJson(pushBean);
                // Both services come from ARouter; if the service is not available, the push is
                // dropped.
                if (customBean.isXWMRTCPush()) {
                    final AliRtcService rtcService = ARouter.getInstance().navigation(AliRtcService.class);
                    if (rtcService == null) {
                        return;
                    }
                    runOnUiThread(() -> sendAliRtcMessage(rtcService, resultJson));
                } else if (customBean.isReporterConnection()) {
                    final ReporterConnectService rtcService = ARouter.getInstance().navigation(ReporterConnectService.class);
                    if (rtcService == null) {
                        return;
                    }
                    runOnUiThread(() -> sendReporterConnectMessage(rtcService, customBean, pushBean));
                }
            }
        } else {
            handleNotifyMessage();
        }
    }

    /**
     * The site-info callback feeds handleSiteInfoResult. If the theme is already loaded, the views
     * are built now instead of waiting for the response, and handleSiteInfoResult then skips its
     * own initView call.
     */
    private void loadSiteInfo() {
        SiteConfig.requestSiteInfo(this, new Function1<RequestSiteInfoResult, Unit>() {
            @Override
            public Unit invoke(RequestSiteInfoResult result) {
                handleSiteInfoResult(result);
                return null;
            }
        });
        if (AppThemeInstance.getInstance().isSiteInfoLoaded()) {
            initView();
        }
    }

    private void sendReporterConnectMessage(ReporterConnectService rtcService, PushCustomBean customBean, PushBean pushBean) {
        rtcService.connectReporter(activity, customBean.getId(), customBean.getConnectionId(), customBean.getPhone(), pushBean.getTitle(), false);
    }

    private void sendAliRtcMessage(AliRtcService rtcService, String resultJson) {
        rtcService.joinRtcChannel(activity, resultJson);
    }

    /**
     * Deferred startup chain. Push setup runs at 800 ms, then the share SDK about 100 ms later,
     * then the web-view pool, third-party setup and permission about 100 ms after that. The wallet
     * upload notification runs at 3000 ms.
     */
    private void invokeDelayedLoad() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                initPush();
                invokeDelayedStartupTasks();
            }
        }, 800);
        getWindow().getDecorView().postDelayed(this::sendNotifyUploadIfNeeded, 3000);
    }

    /**
     * A stored "needNotifyUpload" value of exactly 1 triggers the wallet upload-state
     * notification; any other value, including the default 0, does nothing.
     */
    private void sendNotifyUploadIfNeeded() {
        int value = SpUtils.getInt(this, "needNotifyUpload", 0);
        if (value == 1) {
            WalletRepository.INSTANCE.notifyUploadState(this);
        }
    }

    /**
     * Runs only if the pager exists; otherwise the share SDK and every later step in the chain are
     * skipped.
     */
    private void invokeDelayedStartupTasks() {
        if (viewPagerMain != null) {
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initUmeng();
                    invokePermissionAndEvents();
                }
            }, 100);
        }
    }

    /**
     * Final stage of the deferred chain: web-view pool, third-party setup, login points, and the
     * notification permission.
     */
    private void invokePermissionAndEvents() {
        if (viewPagerMain != null) {
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initWebViewPool();
                    initThirdPartySdk();
                    // A logged-in user gets option types 8 (login) and 12 (continuous login),
                    // which this activity's own addIntegral subscriber turns into points requests.
                    if (UserSession.getInstance().hasUserId()) {
                        EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
                        EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
                    }
                    // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU); the grant result is
                    // ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        new PermissionRequest(MainActivity.this).request("android.permission.POST_NOTIFICATIONS").observeOn(AndroidSchedulers.mainThread()).subscribeNext(granted -> {
                        });
                    }
                }
            }, 100);
        }
    }

    /**
     * Logs push payloads under the "PUSH_LOG" tag.
     */
    public static void logPushMessage(String data) {
        Logger.info("PUSH_LOG", data);
    }

    /**
     * Configures the analytics and share SDK from manifest metadata. Each social platform is
     * registered only when both its id and its secret are present. Every platform gets the package
     * name plus ".fileProvider" as its file-provider authority.
     */
    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        String providerAuth = getPackageName() + ".fileProvider";
        UMConfigure.init(this, MetaDataUtils.getMetaData("UMENG_APPKEY"), MetaDataUtils.getMetaData("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
        // QQ
        String umQQAppId = MetaDataUtils.getMetaData("QQ_APPID");
        String umQQAppSecret = MetaDataUtils.getMetaData("QQ_APPKEY");
        // QQ also needs the permission-granted flag set before its config is registered.
        if (!TextUtils.isEmpty(umQQAppId) && !TextUtils.isEmpty(umQQAppSecret)) {
            Tencent.setIsPermissionGranted(true);
            PlatformConfig.setQQZone(umQQAppId, umQQAppSecret);
        }
        PlatformConfig.setQQFileProvider(providerAuth);
        // WeChat
        String umWxAppId = MetaDataUtils.getMetaData("WECHAT_APPID");
        String umWxAppSecret = MetaDataUtils.getMetaData("WECHAT_APPKEY");
        if (!TextUtils.isEmpty(umWxAppId) && !TextUtils.isEmpty(umWxAppSecret)) {
            PlatformConfig.setWeixin(umWxAppId, umWxAppSecret);
        }
        PlatformConfig.setWXFileProvider(providerAuth);
        // Sina
        String umWeiboAppId = MetaDataUtils.getMetaData("WEIBO_APPKEY");
        String umWeiboAppSecret = MetaDataUtils.getMetaData("WEIBO_APPSECRET");
        if (!TextUtils.isEmpty(umWeiboAppId) && !TextUtils.isEmpty(umWeiboAppSecret)) {
            PlatformConfig.setSinaWeibo(umWeiboAppId, umWeiboAppSecret, MetaDataUtils.getMetaData("WEIBO_REDIRECTURL"));
        }
        PlatformConfig.setSinaFileProvider(providerAuth);
    }

    private void initWebViewPool() {
        WebViewPool.getInstance().add(getApplication());
    }

    /**
     * Copies the current token and user id into the network config, then starts the user store and
     * stats reporter.
     */
    private void initThirdPartySdk() {
        NetworkConfig.setDebug(false);
        NetworkConfig.token = ApiConstants.userToken;
        NetworkConfig.userId = ApiConstants.userId;
        NetworkConfig.accountId = ApiConstants.userId;
        NetworkConfig.setLogEnabled(false);
        NetworkConfig.setUserId(UserSession.getInstance().getUserId());
        UserInfoStore.init(getApplication(), "", ApiConstants.userToken);
        LeaderStatsReporter.getInstance().init(getApplication());
        // The stats reporter gets the user's M2O id on demand; an empty id is returned as "".
        LeaderStatsReporter.getInstance().setM2oIdProvider(new M2oIdProvider() {
            @Override
            public String getM2oId() {
                String m2OId = UserSession.getInstance().getUserInfo().getM2oId();
                return TextUtils.isEmpty(m2OId) ? "" : m2OId;
            }
        });
        initStatistics();
    }

    /**
     * Starts search recording, stats and the notifier, and tags the user store with the channel
     * metadata.
     */
    private void initStatistics() {
        SearchRecorder.init();
        LeaderStatsReporter.getInstance().start();
        EventNotifier.init();
        // The install key joins the version name and code, for example "2.1.0" and 210 give
        // "2.1.0210". An install is recorded when the stored "install_flag" differs from it and a
        // user is logged in.
        String versionFlag = AppVersionUtils.getVersionName(context) + AppVersionUtils.getVersionCode(context);
        UserInfoStore.setChannel(MetaDataUtils.getMetaData("UMENG_CHANNEL"));
        if (!TextUtils.equals(SpUtils.getString(context, "install_flag"), versionFlag) && UserSession.getInstance().hasUserId()) {
            SearchRecorder.recordInstall();
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Every 4000 ms, starting at once, posts a HomeActivityViewPagerEvent while this activity is
     * on top and not finishing. Any earlier timer and task are cancelled first so only one runs at
     * a time.
     */
    private void startPopupTimer() {
        if (popupTask != null) {
            popupTask.cancel();
            popupTask = null;
        }
        if (popupTimer != null) {
            popupTimer.cancel();
            popupTimer = null;
        }
        popupTimer = new Timer();
        popupTask = new TimerTask() {
            @Override
            public void run() {
                final BaseApplication application = BaseApplication.instance();
                if (application == null) {
                    return;
                }
                final ActivityLifecycleManager activityLifecycleManager = application.getActivityLifecycleManager();
                if (activityLifecycleManager == null) {
                    return;
                }
                Activity activity = activityLifecycleManager.getTopActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                // Any other activity on top skips the tick, so the event only goes out while the
                // home screen is in front.
                if (!(activity instanceof MainActivity)) {
                    return;
                }
                EventBus.getDefault().post(new HomeActivityViewPagerEvent());
            }
        };
        // The task runs on the Timer's own thread. Subscribers using MAIN thread mode still
        // receive the event on the main thread through EventBus.
        popupTimer.schedule(popupTask, 0, 4000);
    }

    /**
     * Requests the logged-in user's profile; the presenter must already exist.
     */
    private void fetchUserInfo() {
        UserInfoParams infoParam = new UserInfoParams();
        infoParam.userId = UserSession.getInstance().getUserId();
        presenter.userInfo(infoParam);
    }

    /**
     * Saves the fresh profile and asks screens to reload user UI. RELOAD_USER_UI is a different
     * type from the RELOAD_USER_INFO that triggers the fetch, so the two do not loop.
     */
    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        UserSession.getInstance().updateUserInfo(userInfoBean);
        EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_UI));
    }

    /**
     * Tells follow-list subscribers 100 ms later that the list changed; this only happens when the
     * pager exists.
     */
    @Override
    public void handleUserFollowList() {
        if (viewPagerMain != null) {
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new FollowListChangeEvent());
                }
            }, 100);
        }
    }

    /**
     * A RELOAD_USER_INFO event fetches the profile again, but only for a logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        if (UserSession.getInstance().hasUserId() && event.getType() == MediaCheckEvent.RELOAD_USER_INFO) {
            fetchUserInfo();
        }
    }

    /**
     * Converts a points event into a server request with a code string per option type. Content
     * actions carry the event id as content id. Register uses the event id as the user id. Option
     * types not listed send nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addIntegral(AddIntegralEvent event) {
        // On the Hz site having a user id is enough; on every site a logged-in session also
        // passes.
        if ((SiteConfig.isHzSite() && UserSession.getInstance().hasUserId()) || UserSession.getInstance().isLoggedIn()) {
            if (event == null || presenter == null) {
                return;
            }
            AddIntegralParam addIntegralParam = new AddIntegralParam();
            addIntegralParam.setUserId(UserSession.getInstance().getUserId());
            switch (event.getOptionType()) {
                case 0://阅读
                    int type = event.getType();
                    // On the Hz site, reading one of the listed content types earns video points.
                    // For example, type 7 sends "hzVideo", while type 1 sends "read".
                    if (SiteConfig.isHzSite() && (type == 4
                            || type == 7
                            || type == 13
                            || type == 14
                            || type == 22
                            || type == 23
                            || type == 25
                            || type == 24
                            || type == 27
                            || type == 26
                    )) {
                        addIntegralParam.setCode("hzVideo");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                    } else {
                        addIntegralParam.setCode("read");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                    }
                    break;
                case 1://分享
                    addIntegralParam.setCode("share");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 2://点赞
                    addIntegralParam.setCode("praise");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 3://评论
                    addIntegralParam.setCode("comment");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 4://投票
                    addIntegralParam.setCode("vote");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 5:
                    addIntegralParam.setCode("entry");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 6:
                    addIntegralParam.setCode("survey");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 7:
                    addIntegralParam.setCode("politics");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 8://登录
                    addIntegralParam.setCode("login");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 9:
                    addIntegralParam.setCode("fqa");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 10:
                    addIntegralParam.setCode("cqa");
                    presenter.addIntegral(addIntegralParam);
                    break;
                // For registration the event id is the new user's id, and it replaces the session
                // user id set above.
                case 11://注册
                    addIntegralParam.setCode("register");
                    addIntegralParam.setUserId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 12://连续登录
                    addIntegralParam.setCode("login_continuous");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 13://指纹
                    addIntegralParam.setCode("fingerprint");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 14:// 弹窗
                    addIntegralParam.setCode("ppup");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 15:// 保持在线
                    addIntegralParam.setCode("keepOnLine");
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 16:
                    addIntegralParam.setCode("hzCollect");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 100://关注
                    addIntegralParam.setCode("follow");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
                case 101: // 观看视频
                    addIntegralParam.setCode("hzVideo");
                    addIntegralParam.setContentId(event.getId());
                    presenter.addIntegral(addIntegralParam);
                    break;
            }
        }
    }

    /**
     * Shows the points result, adds the earned points to the cached user and saves it. Toasts when
     * points are positive, and stops online tracking when a keep-online reward comes back with
     * power 0.
     */
    @Override
    public void handleAddIntegral(AddIntegralResponse response) {
        if (integralHelper == null) {
            integralHelper = new ChannelDao(context);
        }
        integralHelper.showIntegral(response);
        UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        // Adds to the cached total; for example, 120 stored plus 5 earned saves 125.
        userInfo.setIntegral(userInfo.getIntegral() + response.getIntegral());
        UserSession.getInstance().updateUserInfo(userInfo);
        // A zero or negative amount updates the total without a toast.
        if (response.getIntegral() > 0) {
            ToastUtils2.showText("增加" + response.getIntegral() + "分");
        }
        if (TextUtils.equals("keepOnLine", response.getCode())) {
            if (response.getPower() == 0) {
                OnlineManager.getInstance().stop();
            }
        }
    }

    /**
     * Back handling in priority order: the player, then the current tab's inner page, then the
     * first tab's second floor, then press twice within 2000 ms to exit.
     */
    @Override
    public void onBackPressed() {
        if (PlayerManager.handleBackPressed(this)) {
            return;
        }
        // The e-paper tab passes back to the first child of its MainFragment, and the out-link tab
        // passes it to its MainFragment. A failed cast or lookup is logged and falls through to
        // the checks below.
        try {
            String toolType = footList.get(viewPagerMain.getCurrentItem()).getToolType();
            if (toolType.equalsIgnoreCase(AppTheme.ToolType.epaper.toString())) {
                MainFragment mainFragment = (MainFragment) mainPagerAdapter.getItem(viewPagerMain.getCurrentItem());
                ReadNewsFragment readNewsFragment = (ReadNewsFragment) mainFragment.getFragmentList().get(0);
                if (readNewsFragment.onBackPressed()) {
                    return;
                }
            } else if (toolType.equalsIgnoreCase(AppTheme.ToolType.outlink.toString())) {
                MainFragment mainFragment = (MainFragment) mainPagerAdapter.getFragmentAt(viewPagerMain.getCurrentItem());
                if (mainFragment.onBackPressed()) {
                    return;
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        // On tab 0 in the two-level state, back first goes back in its web view and otherwise
        // closes the second floor; either way the press is consumed.
        if (viewPagerMain.getCurrentItem() == 0) {
            MainFragment mainFragment = (MainFragment) mainPagerAdapter.getFragmentAt(viewPagerMain.getCurrentItem());
            if (mainFragment != null && mainFragment.getRefreshLayoutState() == RefreshState.TwoLevel) {
                if (!mainFragment.webViewGoBack()) {
                    mainFragment.finishTwoLevel();
                }
                return;
            }
        }
        // The first press shows the toast and records the time. For example, presses at 10,000 and
        // 11,500 ms exit because 1,500 ≤ 2000, while a press at 12,500 ms shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils2.showRes(R.string.main_string_exit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ListAudioPlayer currentPlayer = PlayerManager.getInstance().getListAudioPlayer();
            if (currentPlayer != null) {
                currentPlayer.stop();
            }
            // Audio is stopped and all players released before finishing, so playback does not
            // continue after the home screen closes.
            PlayerManager.releaseAll();
            finish();
        }
    }

    /**
     * Cancels the popup timer, which also discards its scheduled task. After super, destroys
     * players, stops the logic service and clears the site-info flag and theme data, so the next
     * creation loads site info again.
     */
    @Override
    public void onDestroy() {
        if (popupTimer != null) {
            popupTimer.cancel();
            popupTimer = null;
        }
        SearchRecorder.release();
        super.onDestroy();
        PlayerManager.destroy();
        AppUtils.getAppContext().stopService(new Intent(this, ALogicService.class));
        AppThemeInstance.getInstance().setHasSiteInfo(false);
        AppThemeInstance.getInstance().initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refresh headers read their colour from these shared statics, which are refreshed
        // here and in onPause.
        SmartRefreshHeaderView.themeColor = CustomRefreshHeader.themeColor = AppThemeInstance.getInstance().getThemeColorRes();
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartRefreshHeaderView.themeColor = CustomRefreshHeader.themeColor = AppThemeInstance.getInstance().getThemeColorRes();
    }

    /**
     * The new intent is stored before handling, because handlePushMessage and handleNotifyMessage
     * read extras through getIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNavigationIntent(intent);
        handlePushMessage();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * An intent carrying "first_navigation_position" selects that home tab, then that tab's inner
     * page from "second_navigation". Bundle.getInt gives 0 when the second key is missing. Nothing
     * happens before the pager and adapter exist.
     */
    private void handleNavigationIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("first_navigation_position")) {
                if (viewPagerMain == null || mainPagerAdapter == null) {
                    return;
                }
                final int firstPosition = bundle.getInt("first_navigation_position");
                final int secondPosition = bundle.getInt("second_navigation");
                viewPagerMain.setCurrentItem(firstPosition);
                MainFragment mainFragment = (MainFragment) mainPagerAdapter.getFragmentAt(firstPosition);
                if (mainFragment != null) {
                    mainFragment.setCurrentPosition(secondPosition);
                }
                StatusBarUtil.enableDarkStatusBarIcons(this);
            }
        }
    }

    /**
     * Option 0 sends a read-count request and 1 a share-count request, with the content type sent
     * as a string; other options are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCountEvent event) {
        if (event != null) {
            switch (event.getOptionType()) {
                case 0:
                    AddReadCountParams readCountParams = new AddReadCountParams();
                    readCountParams.setId(event.getId());
                    readCountParams.setType(String.valueOf(event.getType()));
                    if (presenter != null) {
                        presenter.addReadCount(readCountParams);
                    }
                    break;
                case 1:
                    AddShareCountParams shareCountParams = new AddShareCountParams();
                    shareCountParams.setId(event.getId());
                    shareCountParams.setType(String.valueOf(event.getType()));
                    if (presenter != null) {
                        presenter.addShareCount(shareCountParams);
                    }
                    break;
            }
        }
    }

    /**
     * Switches the tab bar between the dark fullscreen-video style and the normal style, and
     * records the current position in shortVideoChannels. It reads navigatorAdapter, viewAcr and
     * viewAcrEerDuoSi, so it needs updateFootLayout to have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShortVideo(ShortVideoFullscreenSelectEvent event) {
        navigatorAdapter.setShortVideoFullscreen(event.isSelectShortVideoFullscreenChannel());
        // Re-selecting the current page after layout makes the indicator redraw its tabs with the
        // new style.
        magicIndicatorMain.post(new Runnable() {
            @Override
            public void run() {
                magicIndicatorMain.onPageSelected(viewPagerMain.getCurrentItem());
            }
        });
        // The dark style uses color_22 for the bar, the navigation bar and the ear tint, with
        // light status bar icons.
        if (event.isSelectShortVideoFullscreenChannel()) {
            shortVideoChannels.add(viewPagerMain.getCurrentItem());
            magicIndicatorMain.setBackgroundResource(R.color.color_22);
            if (isCustomTheme()) {
                // On custom themes the raised button is tab index 2's own view, so that view is
                // recoloured; other sites swap the separate button's background shape.
                navigatorAdapter.getTabAt(2).view.setBackgroundResource(R.color.color_22);
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg_black);
            }
            if (viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {
                final Drawable drawable = viewAcrEerDuoSi.getBackground();
                if (drawable != null) {
                    drawable.setTint(ContextCompat.getColor(this, R.color.color_22));
                }
            }

            StatusBarUtil.setNavigationBarColor2(this, ContextCompat.getColor(this, R.color.color_22));
            StatusBarUtil.clearDarkStatusBarIcons(this);
        } else {
            // The normal style restores the light backgrounds, a white ear tint, the color_ef
            // navigation bar and dark status bar icons.
            shortVideoChannels.remove(viewPagerMain.getCurrentItem());
            magicIndicatorMain.setBackgroundResource(R.color.login_register_bg);
            if (isCustomTheme()) {
                navigatorAdapter.getTabAt(2).view.setBackgroundResource(R.color.login_register_bg);
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg);
            }

            if (viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {

                final Drawable drawable = viewAcrEerDuoSi.getBackground();
                if (drawable != null) {
                    drawable.setTint(ContextCompat.getColor(this, R.color.white));
                }
            }
            StatusBarUtil.setNavigationBarColor2(this, ContextCompat.getColor(this, R.color.color_ef));
            StatusBarUtil.setDarkStatusBarIcons(this);
        }
    }

    /**
     * Only share type 101 opens the share dialog, built from the event's article.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoShareEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 101) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(event.getBean().getArticleBean());
            ShareHelper.getInstance().showShareDialog(activity, shareInfo, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openStatistic(OpenStatisticEvent event) {
        if (presenter != null) {
            presenter.openStatistic();
        }
    }

    /**
     * A login or logout reloads local user data and restarts online tracking. It then switches the
     * gift view in tab 0's title bar, where an empty user id means logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            if (presenter != null) {
                presenter.userLocalData(true);
            }
            OnlineManager.getInstance().restart();
            MainFragment mainFragment = mainPagerAdapter == null ? null : (MainFragment) mainPagerAdapter.getFragmentAt(0);
            if (mainFragment == null) {
                return;
            }
            if (TextUtils.isEmpty(event.getUserId())) {
                mainFragment.customTitleBar.viewGift.onLogout();
            } else {
                mainFragment.customTitleBar.viewGift.onLogin();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent dayCustomEvent) {
        recreate();
    }

    /**
     * 隐藏/展示底部TabBar
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMagicIndicatorMainVisibilityUpdate(HideAppBottomTabBarEvent event) {

        // The tab bar and raised button hide together for statusHide and show for any other
        // status.
        magicIndicatorMain.setVisibility(event.status == HideAppBottomTabBarEvent.statusHide ? View.GONE : View.VISIBLE);
        viewAcr.setVisibility(event.status == HideAppBottomTabBarEvent.statusHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Public counterpart of the hide event, applying one visibility to both the tab bar and the
     * raised button.
     */
    public void setMagicIndicatorMainVisibility(int visibility) {
        magicIndicatorMain.setVisibility(visibility);
        viewAcr.setVisibility(visibility);
    }

    /**
     * Passes the subscription count to the tab adapter; this is skipped before the navigator
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeUpdateCountEvent(Subscriptions.SubscribeUpdateCountEvent event) {
        if (event != null && navigatorAdapter != null) {
            navigatorAdapter.updateSubscribeCount(event.getCount());
        }
    }

    /*=================================================首页第二楼======================================*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result goes to the share SDK first. A successful login from the street binding
        // dialog then opens profile editing. A channel pick posts the chosen name to subscribers.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == BindingStreetGuildDialog.LOGIN_REQUEST_CODE) {
            ChannelNavigator.navigate("/me/ModifyInfoActivity");
        }
        // The stored channel name is read on every result, but it is only used when the request
        // code is REQUEST_CODE_CHANNEL.
        String channelName = SpUtils.getString(AppUtils.getAppContext(), "CUSTOM_CHANNEL_KEY");
        if (!TextUtils.isEmpty(channelName) && requestCode == REQUEST_CODE_CHANNEL) {
            EventBus.getDefault().post(new ChangeChannelNameEvent(channelName));
            // Picking "tuijian3" may show the second-floor guide. It wires the overlay to hide on
            // tap and loads the stored guide image when one exists.
            if ("tuijian3".equals(channelName)) {
                showSecondFloorGuideDialog(new ShowSecondFloorGuideEvent());
                secondFloorGlide.setOnClickListener(view -> hideSecondFloorGuide(view));
                String picUrl = SpUtils.getString(context, "isShowSecondFloorGuidePic");
                if (!TextUtils.isEmpty(picUrl)) {
                    Glide.with(this).load(picUrl).into(secondFloorGuideImg);
                }
            }
        }
    }

    /**
     * Shows the second-floor guide once. It needs "hasSecondFloor" to be set, and
     * "isShowSecondFloorGuide" is written immediately so later calls do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSecondFloorGuideDialog(ShowSecondFloorGuideEvent event) {
        boolean hasSecondFloor = SpUtils.getBoolean(context, "hasSecondFloor", false);
        boolean isShowSecondGuide = SpUtils.getBoolean(context, "isShowSecondFloorGuide", false);
        if (hasSecondFloor && !isShowSecondGuide) {
            secondFloorGlide.postDelayed(MainActivity.this::showSecondFloorGuide, 500);
            SpUtils.putBoolean(context, "isShowSecondFloorGuide", true);
        }
    }

    /**
     * Shows the overlay and starts the frame animation taken in initView.
     */
    private void showSecondFloorGuide() {
        secondFloorGlide.setVisibility(View.VISIBLE);
        actionGifAnimation.start();
    }

    private void hideSecondFloorGuide(View view) {
        secondFloorGlide.setVisibility(View.GONE);
    }

    /**
     * Opens the default-channel picker for a result, with isHome set to 1, only when the stored
     * "hasChannelGuide" value is 1.
     */
    private void openDefaultChannelIfNeeded() {
        boolean isFocused = SpUtils.getInt(context, "hasChannelGuide", 0) == 1;
        if (isFocused) {
            Bundle bundle = new Bundle();
            bundle.putInt("isHome", 1);
            ChannelNavigator.navigateForResult(this, "/me/activity/DefaultChannelActivity", bundle, REQUEST_CODE_CHANNEL);
        }
    }

    /**
     * Fetches the street binding config and shows the guide dialog when the config is enabled and
     * has a cover image. Nothing is shown when the stored preference is false, and errors are
     * ignored.
     */
    private void showBindingStreetDialog() {
        boolean isAlreadyShown = ConfigPrefs.getBoolean(activity, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", true);
        if (!isAlreadyShown) {
            return;
        }
        // The request runs on the IO scheduler, delivers on the main thread, and is tied to this
        // activity's lifecycle through the compose transformer.
        ApiClient.getInstance().createService(UserApi.class)
                .getBindRankConfig("https://media.example/json/yw-template.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .subscribe(new Observer<BindRankModilarConfig>() {

                    @Override
                    public void onNext(BindRankModilarConfig response) {
                        if (response == null) {
                            return;
                        }
                        // Only an enabled value of exactly 1 with a non-empty cover image shows
                        // the dialog.
                        if (response.getEnabled() != 1){
                            return;
                        }
                        if (TextUtils.isEmpty(response.getCoverLayerImage())){
                            return;
                        }
                        String coverLayerImage = response.getCoverLayerImage();
                        new BindingStreetGuildDialog(MainActivity.this, coverLayerImage).show();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Requests the server home popup and shows HomePopDialog only when havePop is 1; errors and
     * empty responses show nothing.
     */
    private void showHomePop() {
        ApiClient.getInstance().createService(AppServerApi.class)
                .getPopInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .subscribe(new Observer<BaseResponse3<HomePopRes>>() {
                    @Override
                    public void onNext(BaseResponse3<HomePopRes> response) {
                        if (response != null) {
                            if (response.data != null) {
                                if (response.data.havePop == 1) {
                                    new HomePopDialog(MainActivity.this).showHomePop(response.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
