package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.Logger;

/**
 * Registered by CoreApplication: writes each screen's creation and destruction to the log, so
 * that the order in which screens were opened can be followed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debug("created", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug("destroyed", activity.getClass().getSimpleName());
    }
}
