package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered by BaseApplication: keeps the stack of live activities and how many are started, so
 * that services and timers can reach the screen on top and tell whether the app is in front.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    private final List<WeakReference<Activity>> stack = new ArrayList<>();
    private WeakReference<Activity> current;
    private int startedCount;

    /** The activity most recently resumed, or null when none has been resumed or it is gone. */
    public synchronized Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    /** The activity created last and not yet destroyed, or null when none is alive. */
    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /** True while at least one activity is started. */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Drops the destroyed activity and any entries whose activity was already collected.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity item = stack.get(i).get();
            if (item == null || item == activity) {
                stack.remove(i);
            }
        }
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
