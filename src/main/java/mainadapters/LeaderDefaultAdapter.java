package mainadapters;

import android.content.Context;

import adapters.LeaderAdapter;

/**
 * The leader list in the site's default style: the plain leader rows of {@link LeaderAdapter}.
 */
public class LeaderDefaultAdapter extends LeaderAdapter {

    public LeaderDefaultAdapter(Context context) {
        super(context);
    }
}
