package router;

import android.content.Context;

/**
 * Closes the calling screen once the route it opened has arrived (see
 * {@link router.NavigationCallback}).
 */
public class DefaultNavigationCallback extends router.NavigationCallback {

    public DefaultNavigationCallback(Context from) {
        super(from);
    }
}
