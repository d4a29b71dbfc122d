/*
 * Builds the settings screen. initView restores each toggle from shared preferences and theme
 * flags, and onCheckedChanged writes every later toggle change back, in some cases also calling
 * the push SDK, the video players or a server endpoint. Row clicks in onViewClicked open other
 * routes, run the update check, start logout or show the font-size picker. Logout finishes through
 * the ModifyUserInfoWrapper.View callbacks. A font choice goes through showFontSizeTip to a lazily
 * built confirmDialog, whose RestartConfirmListener reaches back through the static getters to
 * restart the app.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.UserApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.vector.update_app.UpdateAppManager;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ConfirmTitlePopIosView;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.hz.ChangeOnLineParam;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.RecommendSwitchParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;

import app.api2.EcardApi;

import app.update.UpdateDialog;

import app.util2.UpdateChecker;
import app.util2.ChannelNavigator;

import app.util.AppUtils;
import app.util.CacheManager;
import app.util.SpUtils;

import app.user.UserSession;

import app.nightmode.NightModeLifecycle;
import app.nightmode.NightModePrefs;

import app.network.ApiClient;

import dialogs.FontSizeDialog;

import io.reactivex.Observer;

import player.PlayerManager;

import video.SmallVideoManager;

import update.UpdateInfo;
import update.UpdateCallback;

import dialogs.CommonDialog;
import dialog.DialogHelper;

import uniapp.UniAppLauncher;

import java.util.HashMap;
import java.util.List;

@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements MyToggleButton.OnCheckedChangeListener, ModifyUserInfoWrapper.View {
    /**
     * Read from PUSH_SWITCH in initView. The stored value is true when push is off, so the toggle
     * shows its negation.
     */
    public boolean pushSwitchOn;
    /**
     * Copy of WIFI_SWITCH taken in initView; the wifi toggle shows it unchanged.
     */
    public boolean wifiSwitchOn;
    /**
     * Negation of SMALL_VIDEO_SWITCH and used directly as the small-video toggle's checked state,
     * so the toggle is checked when the stored flag is false.
     */
    public boolean smallVideoSwitchOff;
    /**
     * Created in initContent; it sends the logout request, and the result comes back through this
     * class's View callbacks.
     */
    public ModifyUserInfoPresenter modifyUserInfoPresenter;
    /**
     * Built on the first font-size pick in showFontSizeTip and reused afterwards;
     * RestartConfirmListener dismisses it through getConfirmDialog.
     */
    public ConfirmTitlePopIosView confirmDialog;

    @BindView(R2.id.rl_broadcast_voice)
    public View rl_broadcast_voice;

    @BindView(R2.id.btn_push_switch)
    public MyToggleButton btn_push_switch;

    @BindView(R2.id.btn_wifi_switch)
    public MyToggleButton btn_wifi_switch;

    @BindView(R2.id.btn_night_switch)
    public MyToggleButton btn_night_switch;

    @BindView(R2.id.btn_recommend_switch)
    public MyToggleButton btn_recommend_switch;

    @BindView(R2.id.rl_recommend_switch)
    public RelativeLayout rl_recommend_switch;

    @BindView(R2.id.btn_small_video_switch)
    public MyToggleButton btn_small_video_switch;
    @BindView(R2.id.btn_broadcast_switch)
    public MyToggleButton btn_broadcast_switch;

    @BindView(R2.id.tv_clean_cache)
    public TextView tvCleanCache;

    @BindView(R2.id.btn_logout)
    public Button btn_logout;

    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.channel_text)
    public TextView channelText;
    @BindView(R2.id.rl_channel)
    public View channelRl;
    @BindView(R2.id.rl_small_video_switch)
    public RelativeLayout rl_small_video_switch;

    @BindView(R2.id.tv_font)
    public TextView fontText;

    // 供重启确认监听器访问
    public static ConfirmTitlePopIosView getConfirmDialog(SettingActivity activity) {
        return activity.confirmDialog;
    }

    /**
     * Both getters return the same context field; RestartConfirmListener uses one to build the
     * restart Intent and the other to start it.
     */
    public static Context getContext(SettingActivity activity) {
        return activity.context;
    }

    public static Context getActivityContext(SettingActivity activity) {
        return activity.context;
    }

    /**
     * Prefixes the ARGB int's hex digits with '#', alpha first; an opaque color such as 0xFF123456
     * becomes "#ff123456".
     */
    @Override
    public String getStatusBarColor() {
        return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
    }

    /**
     * Injection runs first, then the presenter is built before any row can be clicked, then the
     * title bar and the rows are set up.
     */
    @Override
    public void initContent() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        modifyUserInfoPresenter = new ModifyUserInfoPresenter(context, this);
        initTitleBar();
        initView();
    }

    /**
     * 检查是否有App版本更新
     */
    public final void checkUpdate() {
        // If no version JSON path is configured, no check runs and the user gets no feedback.
        String jsonPath = AppThemeInstance.getInstance().getVersionJsonPath();
        if (TextUtils.isEmpty(jsonPath)) {
            return;
        }
        // Live or solemn-home mode forces color_22 as the update UI color; otherwise the app's
        // current theme color is used.
        boolean isLiveAvailable = AppThemeInstance.getInstance().isLiveAvailable();
        boolean isSolemnHomeMode = AppThemeInstance.getInstance().isSolemnHomeMode();
        new UpdateAppManager
                .Builder()
                .setActivity(SettingActivity.this)
                .setHttpManager(new UpdateChecker())
                .setUpdateUrl(jsonPath)
                .setThemeColor((isLiveAvailable || isSolemnHomeMode) ? ContextCompat.getColor(context, R.color.color_22) : AppThemeInstance.getInstance().getThemeColorRes())
                .hideDialogOnDownloading()
                .build()
                .checkNewApp(new UpdateCallback() {
                    // A newer version was found: the dialog is shown and its update listener is
                    // bound to manager.download.
                    @Override
                    public void onUpdateInfo(UpdateInfo updateInfo, UpdateAppManager manager) {
                        UpdateDialog updateDialog = new UpdateDialog(updateInfo);
                        updateDialog.showDialog(getSupportFragmentManager());
                        updateDialog.setUpdateListener(manager::download);
                    }

                    // Runs the superclass handling first, then shows a cancelable dialog saying
                    // the app is already current; its confirm handler does nothing itself.
                    @Override
                    public void noNewApp() {
                        super.noNewApp();
                        CommonDialog upToDateDialog = new CommonDialog(SettingActivity.this).builder();
                        upToDateDialog.setMsg("您当前App已是最新版本！").setPositiveButton("确定", (view, message) -> {
                        }).setCancelable(true);
                        upToDateDialog.show();
                    }
                });
    }

    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_setting);
        leftBtn.setVisibility(View.VISIBLE);
    }

    public final void showCaptchaDialog() {
        // Replaces this activity's whole content with the captcha layout rather than opening a
        // separate dialog window.
        setContentView(R.layout.dialog_captcha);

        Window window = getWindow();
        if (window != null) {
            // 设置窗口的布局参数
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER); // 设置为居中显示
            // The transparent window background and the transparent WebView background let the
            // captcha page's own transparency show through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0f; // 设置弹框外部阴影的透明度，0f表示完全透明，1f表示完全不透明
            window.setAttributes(attributes);
        }

        // 加载WebView的URL地址
        WebView webView = findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Wide viewport with overview mode fits the page to the screen width, no-cache rereads the
        // asset each load, and JavaScript lets the page script run.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/captcha.html");
    }

    /**
     * Removes session cookies and then all cookies from the imported web cookie manager; it is
     * called on every logout path.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {

    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams modifyUserInfoParams) {

    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {

    }

    /**
     * Successful logout closes the loading dialog opened in onViewClicked, clears cookies, drops
     * the cached user, posts a LoginSuccessEvent with null, notifies ChannelNavigator and closes
     * the screen.
     */
    @Override
    public void handleLoginOutResult(CommonResponse commonResponse) {
        DialogHelper.dismissLoading();
        clearCookies(activity);
        UserSession.getInstance().updateUserInfo(null);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent(null));
        ChannelNavigator.onLogout(activity);
        finish();
    }

    /**
     * Only errors whose channelOrder equals LoginOutLogic's class name are handled here, and they
     * end in the same local logout as a success, so a failed logout call still signs the user out.
     */
    @Override
    public void handleError(boolean isPrimaryChannel, String channelOrder, int code, String msg) {
        if (TextUtils.equals(LoginOutLogic.class.getName(), channelOrder)) {
            DialogHelper.dismissLoading();
            clearCookies(activity);
            UserSession.getInstance().updateUserInfo(null);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent(null));
            ChannelNavigator.onLogout(activity);
            finish();
        }
    }

    public final void initView() {
        // The small-video row is only made visible here; when caching is off, it keeps the
        // layout's own visibility.
        if (AppConfig.isCacheEnabled()) {
            rl_small_video_switch.setVisibility(View.VISIBLE);
        }
        // The channel row needs hasChannelGuide equal to 1 and a default channel list containing
        // alias tuijiannew or tuijiannewnative; for example, a flag of 1 with a null list still
        // ends hidden.
        channelRl.setVisibility(SpUtils.getInt(context, "hasChannelGuide", 0) == 1 ? View.VISIBLE : View.GONE);
        if (channelRl.getVisibility() == View.VISIBLE) {
            boolean has = false;
            if (ChannelUtil.defaultChannelResult != null && ChannelUtil.defaultChannelResult.getList() != null) {
                List<ChannelBean> channelBeans = ChannelUtil.defaultChannelResult.getList();
                for (ChannelBean bean : channelBeans) {
                    if ("tuijiannew".equals(bean.getAlias()) || "tuijiannewnative".equals(bean.getAlias())) {
                        has = true;
                        break;
                    }
                }
            }
            if (!has) {
                channelRl.setVisibility(View.GONE);
            }
        }

        // All six toggles share one on-color: the blue theme gets color_theme_blue, and every
        // other theme gets color_theme_red.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_night_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_recommend_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_small_video_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_broadcast_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_night_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_recommend_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_small_video_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_broadcast_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }

        pushSwitchOn = SpUtils.getBoolean(this, "PUSH_SWITCH");
        wifiSwitchOn = SpUtils.getBoolean(this, "WIFI_SWITCH");
        smallVideoSwitchOff = !SpUtils.getBoolean(this, "SMALL_VIDEO_SWITCH");
        // Inverted because PUSH_SWITCH stores true for push off; a stored false shows the toggle
        // checked.
        btn_push_switch.setChecked(!pushSwitchOn);
        if (wifiSwitchOn) {
            btn_wifi_switch.setChecked(true);
        } else {
            btn_wifi_switch.setChecked(false);
        }
        // The night row is hidden in solemn or festive themes, but its toggle is still restored
        // and wired below.
        findViewById(R.id.rl_night_switch).setVisibility(AppThemeInstance.getInstance().isSolemnOrFestive() ? View.GONE : View.VISIBLE);
        btn_night_switch.setChecked(NightModePrefs.isNightMode(getApplicationContext()));
        // Defaults to true, so the recommend toggle stays on until the user turns it off once.
        btn_recommend_switch.setChecked(SpUtils.getBoolean(this, "RECOMMEND_SWITCH", true));
        // Listeners are attached only after each setChecked, so restoring saved state cannot reach
        // onCheckedChanged and resend push calls or server requests.
        btn_night_switch.setOnCheckedChangeListener(this);
        btn_small_video_switch.setChecked(smallVideoSwitchOff);
        btn_small_video_switch.setOnCheckedChangeListener(this);
        btn_push_switch.setOnCheckedChangeListener(this);
        btn_wifi_switch.setOnCheckedChangeListener(this);
        btn_small_video_switch.setOnCheckedChangeListener(this);
        btn_recommend_switch.setOnCheckedChangeListener(this);
        // Cache size text is computed once per initView.
        tvCleanCache.setText(CacheManager.getTotalCacheSize(this));
        // The logout button appears only for the M feature site with a signed-in user; its
        // background must be a GradientDrawable for the cast to work.
        if (SiteConfig.isFeatureM()) {
            if (UserSession.getInstance().hasUserId()) {
                btn_logout.setVisibility(View.VISIBLE);
                ((GradientDrawable) btn_logout.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorRes());
            }
        }
        // The broadcast voice row is shown only when IS_SHOP is true.
        if (!SpUtils.getBoolean(this, "IS_SHOP")) {
            rl_broadcast_voice.setVisibility(View.GONE);
        } else {
            rl_broadcast_voice.setVisibility(View.VISIBLE);
        }
        btn_broadcast_switch.setChecked(SpUtils.getBoolean(this, "IS_BROADCAST"));
        btn_broadcast_switch.setOnCheckedChangeListener(this);
        // Font level defaults to 2; values 1 to 4 map to small, standard, large and extra-large
        // labels, and any other value leaves the label empty.
        int fontSizeConfig = SpUtils.getInt(this, "KEY_FONT_SIZE", 2);
        String font;
        switch (fontSizeConfig) {
            case 1:
                font = "小";
                break;
            case 2:
                font = "标准";
                break;
            case 3:
                font = "大";
                break;
            case 4:
                font = "特大";
                break;
            default:
                font = "";
                break;
        }
        fontText.setText(font);
    }

    @Override
    public void onCheckedChanged(MyToggleButton v, boolean isChecked) {
        // Each branch matches one toggle id; any other id does nothing.
        if (v.getId() == R.id.btn_push_switch) {
            // Stores the inverse of the checked state to match initView: checking push saves false
            // and calls turnOnPush.
            SpUtils.putBoolean(this, "PUSH_SWITCH", !isChecked);
            if (isChecked) {
                PushManager.getInstance().turnOnPush(this);
            } else {
                PushManager.getInstance().turnOffPush(this);
            }
        } else if (v.getId() == R.id.btn_wifi_switch) {
            SpUtils.putBoolean(this, "WIFI_SWITCH", isChecked);
        } else if (v.getId() == R.id.btn_night_switch) {
            // Applies the mode at once, then persists it so NightModePrefs.isNightMode restores it
            // on the next initView.
            NightModeLifecycle.applyNightMode(this, isChecked);
            NightModePrefs.setNightMode(this, isChecked);
        } else if (v.getId() == R.id.btn_small_video_switch) {
            // Turning small video off first releases all players and clears SmallVideoManager; the
            // saved flag is the inverse, so unchecked saves true.
            if (!isChecked) {
                PlayerManager.releaseAllVideos();
                SmallVideoManager.clear();
            }
            SpUtils.putBoolean(this, "SMALL_VIDEO_SWITCH", !isChecked);
        } else if (v.getId() == R.id.btn_recommend_switch) {
            // The preference is written before the request and never rolled back. The server reply
            // is ignored and errors are only printed; the call is bound to this context's
            // lifecycle and delivered on the main thread.
            SpUtils.putBoolean(this, "RECOMMEND_SWITCH", isChecked);
            RecommendSwitchParam param = new RecommendSwitchParam(isChecked ? 1 : 0);
            ApiClient.getInstance().createService(UserApi.class).openOrCloseRecommend("https://media-api.example/", param
                    .getMapNotNull()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(LifecycleTransformers.bindToContext(context)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(BaseResponse baseResponse) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else if (v.getId() == R.id.btn_broadcast_switch) {
            ChangeOnLineParam onLineParam = new ChangeOnLineParam();
            // 1 asks the server to go online, 0 to go offline.
            onLineParam.onlineState = isChecked ? 1 : 0;
            ApiClient.getInstance().createService(EcardApi.class)
                    .changeOnlineState(onLineParam)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(LifecycleTransformers.bindToContext(context)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse3<HashMap<String, String>>>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                }

                @Override
                public void onNext(BaseResponse3<HashMap<String, String>> baseResponse) {
                    // IS_BROADCAST is not set from isChecked. Only a successful reply with
                    // doResult equal to 1 flips the stored value, for example true becomes false.
                    // Any other reply or an error leaves it unchanged, even though the toggle
                    // moved.
                    if (baseResponse.isSuccess()) {
                        if (baseResponse.data.containsKey("doResult")
                                && Integer.parseInt(baseResponse.data.get("doResult")) == 1) {
                            boolean isBroadcast = SpUtils.getBoolean(SettingActivity.this, "IS_BROADCAST");
                            SpUtils.putBoolean(SettingActivity.this, "IS_BROADCAST", !isBroadcast);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen with BaseApplication once, so exitAllActivity in the restart flow
        // also closes it.
        if (!BaseApplication.instance().isContains(SettingActivity.class)) {
            BaseApplication.instance().addActivity(this);
        }
        // Re-read on every resume: a stored key of tuijian3 shows the headline-page label, and
        // anything else, including no key, shows the recommend-page label.
        String channelKey = SpUtils.getString(AppUtils.getAppContext(), "CUSTOM_CHANNEL_KEY");
        channelText.setText("tuijian3".equals(channelKey) ? "\"头条\"页" : "\"推荐\"页");
    }

    /**
     * One handler for all clickable rows, dispatched by view id.
     */
    @OnClick({R2.id.left_btn, R2.id.rl_about_us, R2.id.rl_clean_cache, R2.id.btn_logout, R2.id.rl_update, R2.id.tv_personalise, R2.id.rl_channel, R2.id.rl_font, R2.id.rl_broadcast_setting})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.rl_clean_cache) {
        } else if (view.getId() == R.id.rl_about_us) {
            ChannelNavigator.navigate("/me/AboutUsActivity");
        } else if (view.getId() == R.id.rl_broadcast_setting) {
            ChannelNavigator.navigate("/me/BroadcastSettingActivity");
        } else if (view.getId() == R.id.btn_logout) {
            // The loading dialog stays until handleLoginOutResult or the LoginOutLogic branch of
            // handleError dismisses it; UniAppLauncher is reset at once without waiting for the
            // reply.
            DialogHelper.showLoading(this, "正在退出", true, dialog -> {
            });
            modifyUserInfoPresenter.requestLoginOut();
            UniAppLauncher.getInstance().reset();
        } else if (view.getId() == R.id.rl_update) {
            checkUpdate();
        } else if (view.getId() == R.id.tv_personalise) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", "https://frontend-prod.example/personalise.html")).navigation();
        } else if (view.getId() == R.id.rl_channel) {
            ChannelNavigator.navigate("/me/activity/DefaultChannelActivity");
        } else if (view.getId() == R.id.rl_font) {
            // The font dialog passes the chosen label to showFontSizeTip.
            new FontSizeDialog(this::showFontSizeTip).showDialog(getSupportFragmentManager());
        }
    }

    /**
     * The label is updated before the user answers the prompt, which says the size change needs an
     * app restart to take effect; its two buttons are handled by RestartConfirmListener.
     */
    private void showFontSizeTip(String font) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmTitlePopIosView(context, "字号调整需要重启示例App才能生效", "取消", "确定", new RestartConfirmListener(this));
        }
        fontText.setText(font);
        confirmDialog.showPopupWindow();
    }
}
