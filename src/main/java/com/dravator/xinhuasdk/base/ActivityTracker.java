package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts started activities to tell when the whole app comes to the foreground (first start)
 * or goes to the background (last stop), and tells the registered callbacks. init(Application)
 * must run before getInstance().
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityTracker instance;

    private final List<ActivityCallback> callbacks = new CopyOnWriteArrayList<>();
    private int startedCount;

    /** Told about changes between foreground and background, with the activity that caused it. */
    public interface ActivityCallback {

        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    private ActivityTracker() {
    }

    /** Registers the tracker with the application once; later calls do nothing. */
    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * @throws IllegalStateException when init(Application) has not run yet
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ActivityTracker.init(Application) has not been called");
        }
        return instance;
    }

    public void registerCallback(ActivityCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            for (ActivityCallback callback : callbacks) {
                callback.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onBackground(activity);
            }
        }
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
