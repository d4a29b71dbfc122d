package app.util;

import android.util.SparseArray;

/**
 * Guards against double taps: a click within the interval of the previous one (of the same view
 * id, where one is given) is "fast" and ignored by the caller.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static final SparseArray<Long> LAST_BY_ID = new SparseArray<>();

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * Callers pass either a view id (resource ids are 0x01000000 and above), timed apart from
     * other views, or an interval in ms (isFastClick(3000)).
     */
    public static synchronized boolean isFastClick(int viewIdOrInterval) {
        if (viewIdOrInterval < 0x01000000) {
            return isFastClick((long) viewIdOrInterval);
        }
        int viewId = viewIdOrInterval;
        long now = System.currentTimeMillis();
        Long last = LAST_BY_ID.get(viewId);
        boolean fast = last != null && now - last < DEFAULT_INTERVAL;
        if (!fast) {
            LAST_BY_ID.put(viewId, now);
        }
        return fast;
    }

    public static synchronized void clear() {
        lastClickTime = 0;
        LAST_BY_ID.clear();
    }
}
