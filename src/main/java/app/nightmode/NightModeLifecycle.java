/*
 * Activity lifecycle callbacks that log each event and, on every resume, apply the stored
 * night-mode flag. Night mode is shown by adding a full-size NightModeView, tagged NIGHT_MODE_TAG,
 * to the window's decor view as an overlay. The overlay is removed when the flag is off, and
 * status bar icon darkness is adjusted in both cases. A hierarchy-change listener moves the
 * overlay back on top whenever another child is added to the decor view.
 */
package app.nightmode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.night.NightModeView;

import app.util2.StatusBarUtil;
import app.util.Logger;

public class NightModeLifecycle implements Application.ActivityLifecycleCallbacks {

    public static final String NIGHT_MODE_TAG = "TAG_NIGHT_MODE";

    /**
     * Created on first use and then shared by the overlays of all activities.
     */
    public static ViewGroup.LayoutParams layoutParams;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        Logger.debug("%s - onActivityCreated", activity);

        if (savedInstanceState != null) {
            CoreApplication.instance();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Logger.debug("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger.debug("%s - onActivityResumed", activity);
        // Runs on each resume, so a flag changed elsewhere takes effect when the user comes back
        // to any activity.
        applyNightMode(activity, NightModePrefs.isNightMode(activity));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger.debug("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Logger.debug("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Logger.debug("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger.debug("%s - onActivityDestroyed", activity);
    }


    // 添加夜间模式view
    public static void addNightModeView(ViewGroup decorView) {
        // Overlay fills the decor view with the night_mode_bg colour; the tag is how
        // applyNightMode finds it again.
        NightModeView nightModeView = new NightModeView(decorView.getContext());
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        nightModeView.setLayoutParams(layoutParams);
        nightModeView.setBackgroundResource(R.color.night_mode_bg);
        nightModeView.setTag(NIGHT_MODE_TAG);
        // Added last, so it draws above the existing content.
        decorView.addView(nightModeView);
    }

    // 设置夜间模式
    public static void applyNightMode(Activity activity, boolean nightMode) {
        Window window = activity.getWindow();
        final ViewGroup decorView = (ViewGroup) window.getDecorView();
        // Searches the decor view and its descendants. The instanceof check treats a null result,
        // or another view with the same tag, as no overlay.
        final View tagView = decorView.findViewWithTag(NIGHT_MODE_TAG);
        NightModeView nightModeView = null;
        if (tagView instanceof NightModeView) {
            nightModeView = (NightModeView) tagView;
        }
        if (nightMode) {
            // The listener is installed only when no overlay exists yet, and it replaces any
            // hierarchy listener the decor view already had.
            if (nightModeView == null) {
                // 保持夜间模式遮罩始终位于最上层
                decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Ignoring the overlay itself is needed because re-adding it below fires
                        // onChildViewAdded again; without this check it would loop forever.
                        if (!(child instanceof NightModeView)) {
                            View tagView = decorView.findViewWithTag(NIGHT_MODE_TAG);
                            if (tagView instanceof NightModeView) {
                                NightModeView nightModeView = (NightModeView) tagView;
                                // Removing and re-adding moves the overlay to the last child
                                // index, back on top of the newly added view.
                                decorView.removeView(nightModeView);
                                decorView.addView(nightModeView);
                            }
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                    }
                });
                addNightModeView(decorView);
            }
            StatusBarUtil.clearDarkStatusBarIcons(activity);
            StatusBarUtil.disableDarkStatusBarIcons(activity);
        } else {
            // Status bar icons are changed only when an overlay was actually removed; a day-mode
            // resume with no overlay leaves them alone.
            if (nightModeView != null) {
                decorView.removeView(nightModeView);
                StatusBarUtil.setDarkStatusBarIcons(activity);
                int color = window.getStatusBarColor();
                //白色
                if (-1 == color || color == 0) {
                    StatusBarUtil.enableDarkStatusBarIcons(activity);
                } else {
                    StatusBarUtil.disableDarkStatusBarIcons(activity);
                }
            }
        }
    }
}
