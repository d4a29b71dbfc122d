package router;

import android.content.Context;

/**
 * Closes the calling screen once the route it opened has arrived (see
 * {@link router.NavigationCallback}).
 */
public class RouteCallback extends router.NavigationCallback {

    public RouteCallback(Context from) {
        super(from);
    }
}
