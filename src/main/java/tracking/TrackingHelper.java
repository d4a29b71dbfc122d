package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells a screen when to track (while it is in the foreground) and when to stop (when it leaves
 * it), following its activity's resume and pause, until {@link #release()}.
 */
public class TrackingHelper {

    /** The screen's side. */
    public interface TrackingListener {
        void startTracking();

        void stopTracking();
    }

    private final Activity activity;
    private TrackingListener listener;
    private Application.ActivityLifecycleCallbacks callbacks;

    public TrackingHelper(Activity activity) {
        this.activity = activity;
    }

    public void register(TrackingListener trackingListener) {
        release();
        listener = trackingListener;
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && listener != null) {
                    listener.startTracking();
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity && listener != null) {
                    listener.stopTracking();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public void release() {
        if (callbacks != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;
        }
        listener = null;
    }
}
