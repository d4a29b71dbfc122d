package lifecycle;

import com.dravator.basic.common.base.BaseApplication;

/**
 * Tells whether the app has a started activity, through the lifecycle manager that
 * BaseApplication registers.
 */
public final class ForegroundChecker {

    private ForegroundChecker() {
    }

    /** False before the application has started or while no activity is started. */
    public static boolean isForeground() {
        BaseApplication application = BaseApplication.instance();
        if (application == null || application.getActivityLifecycleManager() == null) {
            return false;
        }
        return application.getActivityLifecycleManager().isForeground();
    }
}
