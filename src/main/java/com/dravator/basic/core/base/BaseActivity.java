/*
 * Abstract base for screens that ties a reflectively built presenter, status bar styling, the
 * content layout, ButterKnife binding, EventBus registration and a delayed floating window into
 * the activity lifecycle. onCreate runs these in a fixed order and ends with startPresenter and
 * then initContent, so subclasses can use their presenter and bound views in initContent;
 * onDestroy undoes each step. attachBaseContext applies a stored font scale, fragment helpers swap
 * pages in a container, and permission helpers route results to onGranted and onDenied. A static
 * timestamp shared by all instances decides when onResume posts a GiftEvent.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import backpress.BackPressUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.utils.ReflectUtils;

import app.api2.AppConstants;

import event.GiftEvent;

import floatwindow.FloatWindowHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ipc.RemotePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util2.StatusBarUtil;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.FeatureToggle;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util.ThemeManager;

public abstract class BaseActivity<T extends RemotePresenter> extends BaseActivityKt implements Application.ActivityLifecycleCallbacks {
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Built by startPresenter during onCreate and stays null if that fails. onDestroy destroys it
     * and sets it back to null.
     */
    public T presenter;
    public Context context;
    public Activity activity;

    public long enterTime;
    public Unbinder unbinder;
    public Fragment currentFragment;
    public FloatWindowHelper floatWindowHelper;
    /**
     * Same view as contentView when onCreate inflates the layout. When hasCustomContentView
     * returns true it stays null unless a subclass sets it, and then showFloatWindowDelay posts
     * nothing.
     */
    public View floatWindowView;
    /**
     * The screen's root view: the inflated getContentView() layout, or the binding root that a
     * subclass with its own content view sets.
     */
    public View contentView;

    public void showShareButton(boolean show) {
    }

    public void updateShareData(ShareInfo shareInfo) {
    }

    public void showStopBackDialog(String header, String content, String stopbacktime) {
    }

    public boolean isImmersiveStatusBar() {
        return FeatureToggle.getInstance().isEnabled();
    }

    /** Whether onCreate draws this screen in gray; a screen may widen the rule. */
    public boolean isGrayMode() {
        return isImmersiveStatusBar();
    }

    public void hideTitleBar(boolean visibility) {
    }

    /**
     * 布局放到子类实现
     */
    public abstract int getContentView();

    public abstract void initContent();

    /**
     * EventBus统一关闭、开启，如果子类有特殊需求可以复写
     */
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 处理页面中是否有返回事件
        if (BackPressUtils.handleBackPressed(this)) {
            return;
        }
        if (isBackPressed()) {
            super.onBackPressed();
        }

    }

    public boolean isBackPressed() {
        return true;
    }

    @Keep
    private void startPresenter() {
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            if (constructor == null) {
                Logger.error("BaseActivity reflect constructor error");
                return;
            }
            presenter = (T) constructor.newInstance(context, this);
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // enterTime is taken and setWindowStyle runs before super.onCreate, so the hook can change
        // the window before any content is attached.
        enterTime = System.currentTimeMillis();
        setWindowStyle();
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Registers this screen in the application's activity list. getActivityLast in onResume
        // and onStop reads that list, and onDestroy removes the entry.
        BaseApplication.instance().addActivity(this);
        // With an opaque bar, the color comes from getStatusBarColor as a hex string, or from a
        // default resource when it returns null or empty. The icons turn dark only when that color
        // is light.
        if (isTransparentStatusBar()){
            //设置状态栏背景为透明
            StatusBarUtil.setTransparentStatusBar(this);
        }else {
            if (TextUtils.isEmpty(getStatusBarColor())){
                StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_bg_ff_1d1d1e));
            }else{
                StatusBarUtil.setStatusBarColor(this, ResourceUtils.parseHexColor(getStatusBarColor()));
            }
            if(ResourceUtils.isLightColor(StatusBarUtil.getStatusBarColor2(this))){
                StatusBarUtil.enableDarkStatusBarIcons(this);
            }else{
                StatusBarUtil.disableDarkStatusBarIcons(this);
            }
        }
        // Runs after the color branch, so the night mode setting decides the icon style last for
        // both transparent and opaque bars.
        if (ThemeManager.getInstance().isNightMode()) {
            StatusBarUtil.clearDarkStatusBarIcons(this);
        } else {
            StatusBarUtil.setDarkStatusBarIcons(this);
        }

        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        if (isGrayMode()) {
            applyImmersiveStatusBar();
        }
        // Inflated with no parent, and contentView and floatWindowView both point at it. When this
        // is skipped, both fields stay null here.
        if (!hasCustomContentView()) {
            setContentView(floatWindowView = contentView = LayoutInflater.from(context).inflate(getContentView(), null));
        }
        floatWindowHelper = new FloatWindowHelper();
        // isRegistered guards the call because EventBus throws when the same subscriber registers
        // twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Bound after setContentView so ButterKnife finds the views; onDestroy calls unbind on
        // this Unbinder.
        unbinder = ButterKnife.bind(this);
        startPresenter();
        initContent();
    }

    public void applyImmersiveStatusBar() {
        FeatureToggle.getInstance().apply(getWindow());
    }

    public void applyImmersiveStatusBar(Window window) {
        FeatureToggle.getInstance().apply(window);
    }

    /**
     * 延迟显示小窗口
     */
    public final Runnable floatWindowRunnable = new WeakActivityRunnable(this);

    /**
     * Static and holding only a weak reference, so a pending delayed post does not keep a
     * destroyed activity reachable. If the activity is gone, run does nothing.
     */
    public static class WeakActivityRunnable implements Runnable {
        public final WeakReference<BaseActivity<?>> activityRef;

        public WeakActivityRunnable(BaseActivity<?> activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            final BaseActivity<?> activity = activityRef.get();
            if (activity != null) {
                activity.refreshFloatWindow();
            }
        }
    }

    public boolean isFloatWindowEnabled() {
        return true;
    }

    public void refreshFloatWindow() {
        // The screen is kept on only when the helper ended up with a window to show.
        floatWindowHelper.show(this);
        keepScreenOnIfActive();
    }

    public final void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void keepScreenOnIfActive() {
        if (floatWindowHelper.getFloatWindow() == null) {
            return;
        }
        keepScreenOn();
    }

    public final void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void noOp() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        closeFloatWindow();
        unbinder.unbind();
        // Besides undoing onCreate, this clears the shared READING_TOPIC_ID and click state and
        // sets the static lastActiveTime to 0, which affects every screen. Afterwards, a screen
        // that does not keep alive on resume skips the GiftEvent check until onStop records a new
        // time.
        AppConstants.READING_TOPIC_ID = "";
        ClickUtils.clear();
        BaseApplication.instance().removeActivity(this);
        lastActiveTime = 0L;
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public void closeFloatWindow() {
        // Cancels a show still pending from showFloatWindowDelay before hiding any window already
        // shown. Both steps check for null because the helper and the view may not exist yet.
        if (floatWindowView != null) {
            floatWindowView.removeCallbacks(floatWindowRunnable);
        }
        // 移除小视窗
        if (floatWindowHelper != null) {
            floatWindowHelper.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Screens that disable the float window skip this, so any keep-screen-on flag they set
        // survives a pause.
        if (isFloatWindowEnabled()) {
            clearKeepScreenOn();
            closeFloatWindow();
        }
    }

    public void showFloatWindowDelay() {
        if (floatWindowView != null && isFloatWindowEnabled()) {
            // The 100 ms delay goes through the view's message queue. onResume calls this on each
            // resume, and onPause removes a post that is still pending.
            floatWindowView.postDelayed(floatWindowRunnable, 100);
        }
    }

    public void replaceFragment(int m_content_layout, Fragment pragement) {
        try {
            if (pragement != null && !isFinishing()) {
                // Recorded before the commit so that switchFragment hides this fragment next.
                // commitAllowingStateLoss does not throw after onSaveInstanceState, at the cost
                // that the change may be lost on restore; other exceptions are logged.
                currentFragment = pragement;

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(m_content_layout, pragement);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Keeps fragments alive by hiding the current one instead of replacing it. Example: with A
     * current, switching to an unadded B gives hide A, add B; switching back to A, which is added,
     * gives hide B, show A.
     */
    public void switchFragment(int m_content_layout, Fragment pragement) {
        try {
            if (pragement != null && !isFinishing()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (pragement.isAdded()) {
                    if (currentFragment != null) {
                        transaction.hide(currentFragment).show(pragement);
                    } else {
                        transaction.show(pragement);
                    }
                } else {
                    if (currentFragment != null) {
                        transaction.hide(currentFragment).add(m_content_layout, pragement);
                    } else {
                        transaction.add(m_content_layout, pragement);
                    }
                }
                currentFragment = pragement;
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void toggleSoftKeyboard(boolean show) {
        // Showing with no focused view forces the keyboard through toggleSoftInput; with a focused
        // view it shows for that view. Hiding needs a focused view for its window token, otherwise
        // nothing happens.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (null == this.getCurrentFocus()) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager.showSoftInput(this.getCurrentFocus(), 0);
            }
        } else if (null != this.getCurrentFocus()) {
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // On API levels above N, the stored KEY_FONT_SIZE (default 2) picks the font scale: 1
        // gives 0.9, 2 gives 1.0, 3 gives 1.1, 4 gives 1.2, and any other value keeps 1.0. The
        // scaled configuration is wrapped with createConfigurationContext before
        // super.attachBaseContext.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration overrideConfiguration = newBase.getResources().getConfiguration();
            int current = SpUtils.getInt(this, "KEY_FONT_SIZE", 2);
            float fontScale = 1F;
            switch (current) {
                case 1:
                    fontScale = 0.9f;
                    break;
                case 2:
                    fontScale = 1f;
                    break;
                case 3:
                    fontScale = 1.1f;
                    break;
                case 4:
                    fontScale = 1.2f;
                    break;
            }
            overrideConfiguration.fontScale = fontScale;
            Context context = newBase.createConfigurationContext(overrideConfiguration);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Static, so one value is shared by every BaseActivity, and 0 means no time is recorded.
     * onStop sets it for the last screen in the activity list, and onDestroy resets it to 0.
     */
    public static long lastActiveTime;

    @Override
    public void onResume() {
        super.onResume();
        showFloatWindowDelay();
        Activity lastActivity = BaseApplication.instance().getActivityLast();

        // Only the screen at the end of the application's activity list takes part. Example: that
        // screen stopped at time T and resumes at T+45 s, so 45000 > 30000, the time is reset and
        // a GiftEvent is posted; resuming at T+10 s posts nothing. With no time recorded, a
        // keep-alive screen posts and the other screens return.
        if (lastActivity == this) {
            if (isKeepAliveOnResume()){
                if (lastActiveTime == 0L || System.currentTimeMillis() - lastActiveTime > 30000L) {
                    lastActiveTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new GiftEvent());
                }
            }else{
                if (lastActiveTime == 0L) {
                    return;
                } else if (System.currentTimeMillis() - lastActiveTime > 30000L) {
                    lastActiveTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new GiftEvent());
                }
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (BaseApplication.instance().getActivityLast() == this) {
            lastActiveTime = System.currentTimeMillis();
        }
    }

    /**
     * 该Activity在onResume方法执行时是否需要更新活跃值
     */
    public boolean isKeepAliveOnResume() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // stub
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // stub
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // stub
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // stub
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // stub
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // stub
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // stub
    }

    public void setWindowStyle() {
        // stub
    }

    public boolean hasPermission(String... permissions) {
        // Returns false for a null or empty list, and false as soon as any permission is denied
        // for the application context.
        if (permissions == null || permissions.length <= 0) return false;
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(AppUtils.getAppContext(), per) ==
                    PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    public boolean isTopActivity() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of one running task and compares its class hash code with this
        // screen's runtime class. An unknown class name gives false.
        String className = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        try {
            return Class.forName(className).hashCode() == getClass().hashCode();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void checkPermission(List<String> permissions) {
        // A null or empty list returns without calling either callback. Below M every permission
        // counts as granted. Otherwise only the denied permissions are requested, with code 1001,
        // and onGranted runs at once when none are denied.
        if (permissions == null || permissions.isEmpty())
            return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onGranted();
            return;
        }
        List<String> denys = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED)
                denys.add(permission);
        }
        if (denys.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(denys.toArray(new String[denys.size()]), 1001);
            }
        } else onGranted();
    }

    public void checkPermission(String... permissions) {
        List<String> permissionList = new ArrayList<>();
        Collections.addAll(permissionList, permissions);
        checkPermission(permissionList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles any request code, not only 1001. An empty result, as when the request is
        // interrupted, calls neither callback. Otherwise onDenied gets exactly the permissions not
        // granted; for example, two requested with one refused gives a one-item list.
        if (grantResults.length > 0) {
            List<String> unPermitStrings = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    unPermitStrings.add(permission);
                }
            }
            if (unPermitStrings.isEmpty()) onGranted();
            else onDenied(unPermitStrings);
        }
    }

    public void onGranted() {

    }

    public void onDenied(List<String> jurisdiction) {

    }

    public String getStatusBarColor(){
        // Null makes onCreate use the default background color; a non-empty value is parsed with
        // ResourceUtils.parseHexColor.
        return null;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 返回true时不在onCreate中自动设置getContentView()的布局
     */
    public boolean hasCustomContentView() {
        return false;
    }
}
