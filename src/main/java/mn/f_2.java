package mn;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Reaches the activity on top, for code that runs outside any screen (a repository answering a
 * request) but must open a page.
 */
public final class f_2 {

    private f_2() {
    }

    /** The activity on top, or null before the first one starts. */
    public static Activity c() {
        return ActivityUtils.getTopActivity();
    }
}
