package repository;

import news.repository.CollectManager;

/**
 * Praise and collect state of content by id, read by the beans that show it. The online states are
 * the ones the presenter records in CollectManager when a request succeeds; offline states have
 * their own sets there.
 */
public class PraiseCollectCache {

    public static final String KEY_COLLECT = "collect";
    public static final String KEY_COLLECT_OFFLINE = "collect_offline";
    public static final String KEY_PRAISE = "praise";
    public static final String KEY_PRAISE_OFFLINE = "praise_offline";

    /** CollectManager type numbers of the offline sets, after its own. */
    private static final int TYPE_COLLECT_OFFLINE = 101;
    private static final int TYPE_PRAISE_OFFLINE = 103;

    private static final PraiseCollectCache INSTANCE = new PraiseCollectCache();

    public static PraiseCollectCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns 1 if the content is in the state the key names, else 0.
     */
    public int getState(String key, String id) {
        CollectManager m = CollectManager.getInstance();
        boolean on;
        switch (key) {
            case KEY_COLLECT:
                on = m.contains(CollectManager.TYPE_COLLECT, id) || m.contains(CollectManager.TYPE_MEDIA_COLLECT, id);
                break;
            case KEY_PRAISE:
                on = m.contains(CollectManager.TYPE_PRAISE, id) || m.contains(CollectManager.TYPE_NEWS_PRAISE, id);
                break;
            case KEY_COLLECT_OFFLINE:
                on = m.contains(TYPE_COLLECT_OFFLINE, id);
                break;
            default:
                on = m.contains(TYPE_PRAISE_OFFLINE, id);
        }
        return on ? 1 : 0;
    }
}
