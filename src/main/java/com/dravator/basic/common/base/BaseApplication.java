/*
 * Shared Application base: it keeps a static instance, tracks open activities and runs library
 * setup when the process starts. onCreate first sets sInstance and the lifecycle manager, then
 * basic utilities in every process. The X5 hook, service registries, crash reporting, HTTP
 * interceptors and refresh-layout defaults run only in the main process, and the price font loads
 * in every process. Open activities sit in two parallel lists, the Activity objects and their
 * simple class names, which addActivity, removeActivity and removeActivityByName update.
 * Subclasses can override isDisableSensitiveApi, agreeSensitiveCheckSDK, initX5 and initOneLogin;
 * crash reporting starts only when isDisableSensitiveApi returns true.
 */
package com.dravator.basic.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ProcessUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.SmartRefreshClassicsFooter;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.xinhuasdk.utils.HToast;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import analytics.AnalyticsConfig;
import app.util.AppUtils;
import app.util.ToastUtils2;
import http.AuthInterceptor;
import http.CacheInterceptor;
import http.LoggingInterceptor;
import http.RetryInterceptor;
import initializer.LibraryInitializer;
import loadview.EmptyLoadView;
import prefs.PreferencesHelper;
import provider.ProviderRegistry;
import provider.ProviderService;
import registry.ServiceProvider;
import registry.ServiceRegistry;

import lifecycle.ActivityLifecycleManager;

public class BaseApplication extends Application {

    /**
     * This is set at the start of onCreate, so instance() returns null before that.
     */
    public static BaseApplication sInstance;

    public ActivityLifecycleManager activityLifecycleManager;
    //已打开的Activity
    public List<Activity> activities = new LinkedList<>();
    /**
     * Holds each tracked activity's simple class name in the same order, repeats included: two
     * open instances of one class give two equal entries.
     */
    public List<String> activityNames = new ArrayList<>();
    //assets中的价格字体
    public Typeface priceTypeface;
    public String iconName;
    public boolean roundImg = false;

    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new SmartRefreshHeaderView(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A finish duration of 0 means the footer's finished state is shown for no time.
        return new SmartRefreshClassicsFooter(context).setFinishDuration(0);
    }

    public static BaseApplication instance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
        activityNames.add(activity.getClass().getSimpleName());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
        // files can be loaded by the setup code there.
        MultiDex.install(base);
    }

    public void initX5(){
    }

    public final void initThirdPartyLibs() {
        ServiceRegistry.register(ServiceProvider.class);
        ProviderRegistry.register(ProviderService.class);

        AnalyticsConfig.setEnabled(true);
    }

    public void initOneLogin() {
        isDisableSensitiveApi();
    }

    public final void initHttp() {
        EmptyLoadView.builder()
                .withFirst(new LoggingInterceptor())
                .withSecond(new AuthInterceptor())
                .withThird(new RetryInterceptor())
                .withFourth(new CacheInterceptor())
                .setMaxRetry(4)
                .build();
    }

    public final void loadFont() {
        // Runs in every process; Typeface.createFromAsset throws a RuntimeException if
        // fonts/pricefont.otf is missing from the assets.
        priceTypeface = Typeface.createFromAsset(getAssets(), "fonts/pricefont.otf");
    }

    public void exitAllActivity() {
        // Finishes each tracked activity and clears the names, then System.exit(0) ends the
        // process, so nothing after this call runs.
        for (Activity activity : activities) {
            activity.finish();
        }
        activityNames.clear();
        System.exit(0);
    }

    public final void initRefreshLayout() {
        // These are global creators: every SmartRefreshLayout created later without its own header
        // or footer gets them. The no-more-data text comes from smart_footer_nothing.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.smart_footer_nothing);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // sInstance and the lifecycle callbacks are set before any library setup, so code started
        // below can already call instance().
        sInstance = this;
        activityLifecycleManager = new ActivityLifecycleManager();
        registerActivityLifecycleCallbacks(activityLifecycleManager);

        AppUtils.init(this);
        LibraryInitializer.init(this);
        ToastUtils2.init(this);
        HToast.init(this);
        new PreferencesHelper().init(this);
        // This block runs only when the process name equals the package name. Secondary processes
        // get only the utilities above and the font below.
        if (isMainProcess(getPackageName())) {

            initX5();
            initThirdPartyLibs();
            initCrashReport();
            initHttp();
            initRefreshLayout();
        }
        loadFont();
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        // List.remove(Object) drops only the first equal name, so with names [Main, Detail,
        // Detail] one call leaves [Main, Detail].
        if (activityNames.contains(activity.getClass().getSimpleName())) {
            activityNames.remove(activity.getClass().getSimpleName());
        }
    }

    public void removeActivityByName(Class mclass) {
        for (int i = 0; i < activities.size(); i++) {
            if (TextUtils.equals(activities.get(i).getClass().getSimpleName(), mclass.getSimpleName())) {
                activities.get(i).finish();
                activities.remove(i);
                // Stepping i back after a removal keeps the next element from being skipped. For
                // [A, B, B] and class B, index 1 is removed and i returns to 0, so the loop then
                // checks the second B, now at index 1.
                i--;
            }
        }
        if (activityNames.contains(mclass.getSimpleName())) {
            activityNames.remove(mclass.getSimpleName());
        }
    }

    /**
     * 初始化腾讯崩溃收集
     */
    public void initCrashReport() {
        // The base isDisableSensitiveApi returns false, so crash reporting starts only in a
        // subclass that returns true. The device ID is a new random UUID on every process start.
        if (isDisableSensitiveApi()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            strategy.setDeviceID(UUID.randomUUID().toString());
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                    // Each crash report carries the X5 WebView's extra crash message under the key
                    // x5crashInfo.
                    String x5Crash = WebView.getCrashExtraMessage(getApplicationContext());
                    map.put("x5crashInfo", x5Crash);
                    return map;
                }

                @Override
                public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                    // Every crash attaches the same fixed bytes as extra data; null is returned
                    // only if encoding throws.
                    try {
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    /**
     * Hook for subclasses: when it returns true, initCrashReport sets up crash reporting.
     */
    public boolean isDisableSensitiveApi() {
        return false;
    }

    public void agreeSensitiveCheckSDK() {

    }

    public Activity getActivityLast() {
        // Returns the most recently added activity that is still tracked; on an empty list,
        // get(-1) throws IndexOutOfBoundsException.
        return activities.get(activities.size() - 1);
    }


    public ActivityLifecycleManager getActivityLifecycleManager() {
        return activityLifecycleManager;
    }

    public boolean isMainProcess(String pack) {
        // The main process is named after the package, so this is true only there; a process whose
        // name adds a suffix such as :push compares unequal.
        return TextUtils.equals(pack, ProcessUtils.getCurrentProcessName());
    }

    public List<Activity> getActivityList() {
        return activities;
    }

    public boolean isContains(Class name) {
        try {
            for (Activity activity : activities) {
                // Compares full class names, ignoring case. Any exception while iterating is
                // printed, and the result is then false.
                if (activity.getClass().getName().equalsIgnoreCase(name.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isContains(String name) {
        try {
            for (Activity activity : activities) {
                // This is a suffix match on the full class name: MainActivity matches
                // com.a.MainActivity and also com.a.OtherMainActivity.
                if (activity.getClass().getName().endsWith(name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public Typeface getFromAsset() {
        return priceTypeface;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public boolean isRoundImg() {
        return roundImg;
    }

    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }
}
