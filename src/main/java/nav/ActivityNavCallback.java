package nav;

import android.content.Context;

/**
 * Closes the calling screen once the route it opened has arrived (see
 * {@link router.NavigationCallback}).
 */
public class ActivityNavCallback extends router.NavigationCallback {

    public ActivityNavCallback(Context from) {
        super(from);
    }
}
