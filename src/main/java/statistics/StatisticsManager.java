package statistics;

import android.util.SparseArray;

import stats.LeaderStatsReporter;

/**
 * Knows which statistics item belongs to which tab page: pagers register each page (by its hash)
 * as they create it, and a page that comes back on screen has its visit reported under that item.
 * {@link #notifyResume()} reports the page registered last, which is the one just created for the
 * screen.
 */
public final class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private final SparseArray<StatisticsItem> items = new SparseArray<>();
    private StatisticsItem current;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void register(int pageHash, StatisticsItem item) {
        items.put(pageHash, item);
        current = item;
    }

    public StatisticsItem get(int pageHash) {
        return items.get(pageHash);
    }

    /** Reports a visit of the page with the given hash; unknown pages are not reported. */
    public void notifyResume(int pageHash) {
        report(items.get(pageHash));
    }

    public void notifyResume() {
        report(current);
    }

    private void report(StatisticsItem item) {
        if (item == null) {
            return;
        }
        LeaderStatsReporter.getInstance().reportPage(true, null, item.getName(), null,
                item.getChannelId(), item.getToolType());
    }
}
