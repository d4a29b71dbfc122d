package mainadapters;

import android.content.Context;

import adapters.LeaderStyleNthhAdapter;

/**
 * The leader list of the Nthh site: its leader rows ({@link LeaderStyleNthhAdapter}) under the
 * channel headers the screen adds.
 */
public class LeaderNthhAdapter extends LeaderStyleNthhAdapter {

    public LeaderNthhAdapter(Context context) {
        super(context);
    }
}
