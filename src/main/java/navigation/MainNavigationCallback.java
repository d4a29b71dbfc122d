package navigation;

import android.content.Context;

/**
 * Closes the calling screen once the route it opened has arrived (see
 * {@link router.NavigationCallback}).
 */
public class MainNavigationCallback extends router.NavigationCallback {

    public MainNavigationCallback(Context from) {
        super(from);
    }
}
