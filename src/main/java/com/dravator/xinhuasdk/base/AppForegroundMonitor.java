package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * One per process: registers itself with the application on first use and counts started
 * activities, so that players can tell whether the app has gone to the background.
 */
public final class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    private static volatile AppForegroundMonitor instance;

    private final Set<Activity> startedActivities = new HashSet<>();

    private AppForegroundMonitor() {
    }

    public static synchronized AppForegroundMonitor getInstance(Application application) {
        if (instance == null) {
            instance = new AppForegroundMonitor();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * True while no activity is started. Activities started before the first getInstance are not
     * counted, so it is asked for from a screen that is already showing.
     */
    public boolean isBackground() {
        return startedActivities.isEmpty();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
