package app.util2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Records what the user does for the recommendation service (searches, page views and time
 * spent, collects, praises, follows, shielded news and labels, the install), in the order done.
 * The main screen starts it with {@link #init()} and stops it with {@link #release()}; actions
 * outside that span are not kept. A change of account clears what the previous one did. The
 * service has no upload endpoint in the app, so the actions are kept here, the newest
 * {@link #MAX_RECORDS}, and read back with {@link #getRecords()}.
 */
public class SearchRecorder {

    public static final String ACTION_SEARCH = "search";
    public static final String ACTION_VIEW = "view";
    public static final String ACTION_DURATION = "duration";
    public static final String ACTION_COLLECT = "collect";
    public static final String ACTION_PRAISE = "praise";
    public static final String ACTION_UNPRAISE = "unpraise";
    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_UNFOLLOW = "unfollow";
    public static final String ACTION_SHIELD_NEWS = "shieldNews";
    public static final String ACTION_SHIELD_LABEL = "shieldLabel";
    public static final String ACTION_UNSHIELD_LABEL = "unshieldLabel";
    public static final String ACTION_INSTALL = "install";

    public static final int MAX_RECORDS = 200;

    private static final LinkedList<Record> RECORDS = new LinkedList<>();
    private static boolean started;

    /** One user action. */
    public static class Record {
        public final String action;
        /** The keyword, the content, media or label id(s) the action is about. */
        public final String value;
        /** The page the action was on (its PageInfoBean), for page actions. */
        public final Object page;
        /** The kind of object (1 a media account, 3 labels ...), or 0. */
        public final int type;
        /** How much the action counts for the recommendations. */
        public final double weight;
        /** Time spent on the page in ms, for durations. */
        public final long duration;
        public final long time;

        Record(String action, String value, Object page, int type, double weight, long duration) {
            this.action = action;
            this.value = value;
            this.page = page;
            this.type = type;
            this.weight = weight;
            this.duration = duration;
            this.time = System.currentTimeMillis();
        }
    }

    private SearchRecorder() {
    }

    public static synchronized void init() {
        started = true;
    }

    public static synchronized void release() {
        started = false;
    }

    /** Drops every kept action, e.g. when another account signs in. */
    public static synchronized void clear() {
        RECORDS.clear();
    }

    /** The kept actions, oldest first. */
    public static synchronized List<Record> getRecords() {
        return new ArrayList<>(RECORDS);
    }

    private static synchronized void add(Record record) {
        if (!started) {
            return;
        }
        RECORDS.addLast(record);
        while (RECORDS.size() > MAX_RECORDS) {
            RECORDS.removeFirst();
        }
    }

    /** A search; blank keywords are not searches. */
    public static void record(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        add(new Record(ACTION_SEARCH, keyword.trim(), null, 0, 1.0, 0));
    }

    /** A page opened. */
    public static void record(Object page) {
        add(new Record(ACTION_VIEW, null, page, 0, 1.0, 0));
    }

    public static void report(Object page) {
        record(page);
    }

    public static void recordView(Object page) {
        record(page);
    }

    public static void recordVisit(Object page) {
        record(page);
    }

    public static void recordPageView(Object page) {
        record(page);
    }

    public static void reportPageEnter(Object page) {
        record(page);
    }

    /** Time spent on a page, from enterTime (ms) until now. */
    public static void recordDuration(Object page, double weight, long enterTime) {
        long duration = enterTime > 0 ? Math.max(0, System.currentTimeMillis() - enterTime) : 0;
        add(new Record(ACTION_DURATION, null, page, 0, weight, duration));
    }

    public static void recordExit(Object page, double weight, long enterTime) {
        recordDuration(page, weight, enterTime);
    }

    public static void reportPageExit(Object page, double weight, long enterTime) {
        recordDuration(page, weight, enterTime);
    }

    public static void recordPageDuration(Object page, double weight, long enterTime) {
        recordDuration(page, weight, enterTime);
    }

    public static void recordCollect(Object page) {
        add(new Record(ACTION_COLLECT, null, page, 0, 1.0, 0));
    }

    /** praise is the new state: true when the user praises, false when taking it back. */
    public static void recordPraise(boolean praise, Object page) {
        add(new Record(praise ? ACTION_PRAISE : ACTION_UNPRAISE, null, page, 0, 1.0, 0));
    }

    /** follow is the new state: true when the user follows the object of this type and id. */
    public static void record(boolean follow, int type, String id) {
        add(new Record(follow ? ACTION_FOLLOW : ACTION_UNFOLLOW, id, null, type, 1.0, 0));
    }

    public static void recordFollow(boolean follow, int type, String id) {
        record(follow, type, id);
    }

    public static void recordShieldedNews(String newsId) {
        add(new Record(ACTION_SHIELD_NEWS, newsId, null, 0, 1.0, 0));
    }

    /** Labels as "a,b"; shield false takes the shield off. */
    public static void recordShieldedLabels(boolean shield, int type, String labels) {
        add(new Record(shield ? ACTION_SHIELD_LABEL : ACTION_UNSHIELD_LABEL, labels, null, type, 1.0, 0));
    }

    public static void recordInstall() {
        add(new Record(ACTION_INSTALL, null, null, 0, 1.0, 0));
    }
}
