/*
 * Application entry point: it runs the BaseApplication setup, registers and starts ARouter, and
 * then, only in the main process, calls initOneLogin, pre-initialises Umeng, hooks foreground and
 * background tracking and picks the night mode. The customer-service and collaborative services
 * are looked up through ARouter and started in every process. isDisableSensitiveApi reads a stored
 * flag for each app version. When it is true, crash reporting in BaseApplication and the
 * customer-service chat request start at launch. Otherwise agreeSensitiveCheckSDK makes the chat
 * request when it is called.
 */
package com.dravator.basic;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.umeng.commonsdk.UMConfigure;
import com.dravator.basic.common.service.CollaborativeService;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.xinhuasdk.base.ActivityTracker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteIndex;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.util.AppUtils;
import app.util.FontManager;
import app.util.MetaDataUtils;
import app.util.NamedThreadFactory;
import app.util.SpUtils;
import app.util.ThemeManager;

import monitor.AppMonitor;

public class BasicApplication extends CoreApplication {

    @Override
    public void onCreate() {
        prepareCreate();
        // super.onCreate runs BaseApplication's setup, which already calls the overridden
        // isDisableSensitiveApi below to decide on crash reporting.
        super.onCreate();
        // ARouter is set up here, before initQYKF and initCollaborativeService look up their
        // services through it.
        initCore();
        //1、主进程初始化
        if (isMainProcess(getPackageName())) {
            initOneLogin();
            initUmeng();
            registerActivityCallbacks();
            initAppAsync();

            // A solemn or festive theme wins: it clears ThemeManager's dark flag and forces light
            // mode. Otherwise the ThemeManager dark-mode choice picks MODE_NIGHT_YES or
            // MODE_NIGHT_NO.
            if (AppThemeInstance.getInstance().isSolemnOrFestive()) {
                ThemeManager.getInstance().setDarkMode(false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                if (ThemeManager.getInstance().isDarkMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        }
        //2、初始化客服
        initQYKF();
        initCollaborativeService();
    }

    public final void prepareCreate() {
    }

    public final void registerActivityCallbacks() {

        // The tracker is initialised with this Application before the callback is registered on
        // its instance. The callback ignores the activity passed in and only relays foreground and
        // background switches to AppMonitor.
        ActivityTracker.init(this);

        ActivityTracker.getInstance().registerCallback(new ActivityTracker.ActivityCallback() {
            @Override
            public void onForeground(Activity activity) {
                AppMonitor.getInstance().onForeground();
            }

            @Override
            public void onBackground(Activity activity) {
                AppMonitor.getInstance().onBackground();
            }
        });
    }

    public final void initCollaborativeService() {
        CollaborativeService collaborativeService = ARouter.getInstance().navigation(CollaborativeService.class);
        // When ARouter yields no CollaborativeService implementation, start-up of that service is
        // skipped.
        if (collaborativeService != null) {
            collaborativeService.init(this);
        }
    }

    /**
     * 初始化客服
     */
    public void initQYKF() {

        QIYUKFService qiyukfService = ARouter.getInstance().navigation(QIYUKFService.class);
        // With no implementation neither init nor the chat request runs; with one, init always
        // comes before openServiceChat.
        if (qiyukfService != null) {
            qiyukfService.init(this);
            //初始化之后，如果用户已经同意敏感权限，那么直接请求一遍接口
            if (isDisableSensitiveApi()) {
                qiyukfService.openServiceChat();
            }
        }
    }

    @Override
    public void agreeSensitiveCheckSDK() {
        // Unlike initQYKF, no isDisableSensitiveApi check guards openServiceChat here, and no init
        // call is made first.
        super.agreeSensitiveCheckSDK();
        //用户点击同意，那么请求一遍接口
        QIYUKFService qiyukfService = ARouter.getInstance().navigation(QIYUKFService.class);
        if (qiyukfService != null) {
            qiyukfService.openServiceChat();
        }
    }

    @Override
    public boolean isDisableSensitiveApi() {
        // The key appends the version name, so each app version keeps its own flag. For version
        // 2.1 the key is FIRST_INSTALL_PRIVACY2.1, and a true value stored under an older
        // version's key is not read.
        return SpUtils.getBoolean(this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(this));
    }

    public final void initCore() {
        RouteIndex.register();
        ARouter.init(this);
    }

    public final void initAppAsync() {
        if (!TextUtils.isEmpty("")) {
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("app-init"));
            executor.execute(() -> initBackgroundServices());
        }
    }

    private void initBackgroundServices() {

        FontManager.getInstance().init(this, "");
    }

    public final void initUmeng() {
        // The Umeng app key and channel are the meta-data values that MetaDataUtils looks up under
        // UMENG_APPKEY and UMENG_CHANNEL.
        UMConfigure.preInit(this, MetaDataUtils.getMetaData("UMENG_APPKEY"), MetaDataUtils.getMetaData("UMENG_CHANNEL"));
    }
}
