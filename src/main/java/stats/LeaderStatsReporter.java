package stats;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ln.RateCallback;
import report.M2oIdProvider;

/**
 * The app's statistics reporter: screens and holders hand it what the user does (clicks, page
 * visits, praise, collect, share, search, channel and tab switches) and it records each one as an
 * {@link Event} tagged with the user's M2O id, keeps the most recent ones, and tells the
 * registered {@link RateCallback}s so task screens can count progress. There is no analytics
 * server to send to; recording stops while the reporter is disabled or before {@link #start()}.
 */
public final class LeaderStatsReporter {

    /** Action codes a {@link RateCallback} switches on. */
    public static final String ACTION_VISIT = "20002";
    public static final String ACTION_PRAISE = "A0021";
    public static final String ACTION_SHARE = "A0022";
    public static final String ACTION_COMMENT = "A0023";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_COLLECT = "collect";
    public static final String ACTION_UNCOLLECT = "uncollect";
    public static final String ACTION_COPY_LINK = "copy_link";
    public static final String ACTION_SEARCH = "search";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_PAGE_LEAVE = "page_leave";
    public static final String ACTION_CHANNEL_ENTER = "channel_enter";
    public static final String ACTION_CHANNEL_LEAVE = "channel_leave";
    public static final String ACTION_TAB = "tab";
    public static final String ACTION_PUSH_OPEN = "push_open";
    public static final String ACTION_USER = "user";
    public static final String ACTION_LAUNCH = "launch";

    /** How many recorded events are kept; older ones are dropped first. */
    static final int MAX_EVENTS = 200;

    private static volatile LeaderStatsReporter instance;

    private final List<RateCallback> callbacks = new CopyOnWriteArrayList<>();
    private final LinkedList<Event> events = new LinkedList<>();
    /** Start time of each page or channel that is currently shown, by key. */
    private final Map<String, Long> activeSince = new HashMap<>();
    private Application application;
    private M2oIdProvider m2oIdProvider;
    private boolean started;
    private boolean enabled = true;

    private LeaderStatsReporter() {
    }

    public static LeaderStatsReporter getInstance() {
        if (instance == null) {
            synchronized (LeaderStatsReporter.class) {
                if (instance == null) {
                    instance = new LeaderStatsReporter();
                }
            }
        }
        return instance;
    }

    /** One recorded action. */
    public static final class Event {
        public final String action;
        public final String contentId;
        public final String title;
        public final String url;
        public final String channelId;
        public final String channelName;
        public final String extra;
        public final String m2oId;
        public final long time;
        /** Milliseconds the page or channel was shown, for leave events; 0 otherwise. */
        public final long duration;

        Event(String action, String contentId, String title, String url, String channelId,
              String channelName, String extra, String m2oId, long time, long duration) {
            this.action = action;
            this.contentId = contentId;
            this.title = title;
            this.url = url;
            this.channelId = channelId;
            this.channelName = channelName;
            this.extra = extra;
            this.m2oId = m2oId;
            this.time = time;
            this.duration = duration;
        }
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setM2oIdProvider(M2oIdProvider provider) {
        this.m2oIdProvider = provider;
    }

    /** Starts recording; events handed in before this are dropped. */
    public void start() {
        started = true;
        record(ACTION_LAUNCH, null, null, null, null, null, null, 0);
    }

    /** Turned off while a screen that must not be counted is shown. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void register(RateCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(RateCallback callback) {
        callbacks.remove(callback);
    }

    /** The recorded events, oldest first. */
    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    // ---- users, tabs, pushes ----

    /** The signed-in user's id and sex, sent once the user info is loaded. */
    public void report(String userId, String sex) {
        record(ACTION_USER, userId, null, null, null, null, sex, 0);
    }

    public void onTabSelected(String tabName) {
        record(ACTION_TAB, null, tabName, null, null, null, null, 0);
    }

    /** A tab or channel title chosen by the user. */
    public void report(String name) {
        record(ACTION_TAB, null, name, null, null, null, null, 0);
    }

    /** The home tab was shown again. */
    public void report() {
        record(ACTION_TAB, null, null, null, null, null, null, 0);
    }

    public void onPushOpened(String messageId, String title) {
        record(ACTION_PUSH_OPEN, messageId, title, null, null, null, null, 0);
    }

    // ---- channels and pages: true when shown, false when left ----

    public void setChannelActive(boolean active, String channelName) {
        channel(active, channelName);
    }

    public void setChannelVisible(boolean visible, String channelName) {
        channel(visible, channelName);
    }

    public void reportChannel(boolean active, String channelName) {
        channel(active, channelName);
    }

    public void reportChannelState(boolean active, String channelName) {
        channel(active, channelName);
    }

    /** A web channel page shown or left, known by its title only. */
    public void reportPage(boolean active, String title) {
        page(active, null, title, null, null, null);
    }

    public void reportPage(boolean active, String id, String title, String url, String channelId,
                           String channelName) {
        page(active, id, title, url, channelId, channelName);
    }

    public void report(boolean active, String id, String title, String url, String channelId,
                       String channelName) {
        page(active, id, title, url, channelId, channelName);
    }

    public void reportPageState(boolean active, String id, String title, String url,
                                String channelId, String channelName) {
        page(active, id, title, url, channelId, channelName);
    }

    public void trackPageVisit(boolean active, String id, String title, String url,
                               String channelId, String channelName) {
        page(active, id, title, url, channelId, channelName);
    }

    /** A detail page opened from a list: counted as a visit. */
    public void reportVisit(String id, String title, String url, String channelId,
                            String channelName) {
        record(ACTION_VISIT, id, title, url, channelId, channelName, null, 0);
    }

    public void report(String id, String title, String url, String channelId, String channelName) {
        record(ACTION_VISIT, id, title, url, channelId, channelName, null, 0);
    }

    /** A video shown in a vertical pager: a visit of that item. */
    public void onNewsView(String id, String title, String channelId, String channelName) {
        record(ACTION_VISIT, id, title, null, channelId, channelName, null, 0);
    }

    public void reportPlayState(boolean active, String id, String title, String url,
                                String channelId, String channelName) {
        page(active, id, title, url, channelId, channelName);
    }

    public void reportVideoPlay(String id, String title, String channelId, String channelName) {
        record(ACTION_PLAY, id, title, null, channelId, channelName, null, 0);
    }

    // ---- clicks ----

    public void report(String id, String title, String channelId, String channelName) {
        click(id, title, channelId, channelName, null);
    }

    public void reportClick(String id, String title, String channelId, String channelName) {
        click(id, title, channelId, channelName, null);
    }

    public void recordClick(String id, String title, String channelId, String channelName) {
        click(id, title, channelId, channelName, null);
    }

    public void reportNewsClick(String id, String title, String channelId, String channelName) {
        click(id, title, channelId, channelName, null);
    }

    public void reportBannerClick(String id, String title, String channelId, String channelName) {
        click(id, title, channelId, channelName, "banner");
    }

    /** A leader card tapped: the leader's id and name, in the channel of the given id and name. */
    public void reportLeaderClick(String leaderId, String leaderName, String channelId,
                                  String channelName) {
        click(leaderId, leaderName, channelId, channelName, "leader");
    }

    // ---- praise, collect, share, search ----

    public void reportPraise(String id, String title, String url, String channelId,
                             String channelName) {
        record(ACTION_PRAISE, id, title, url, channelId, channelName, null, 0);
    }

    public void trackPraise(String id, String title, String url, String channelId,
                            String channelName) {
        reportPraise(id, title, url, channelId, channelName);
    }

    public void reportLike(String id, String title, String url, String channelId,
                           String channelName) {
        reportPraise(id, title, url, channelId, channelName);
    }

    /** @param collect true when the item is collected, false when the collection is cancelled */
    public void reportCollect(boolean collect, String id, String title, String url,
                              String channelId, String channelName) {
        record(collect ? ACTION_COLLECT : ACTION_UNCOLLECT, id, title, url, channelId, channelName,
                null, 0);
    }

    public void trackCollect(boolean collect, String id, String title, String url,
                             String channelId, String channelName) {
        reportCollect(collect, id, title, url, channelId, channelName);
    }

    /** @param media the name of the platform shared to */
    public void reportShare(String media, String id, String title, String url, String channelId,
                            String channelName) {
        record(ACTION_SHARE, id, title, url, channelId, channelName, media, 0);
    }

    public void reportCopyLink(String id, String title, String url, String channelId,
                               String channelName) {
        record(ACTION_COPY_LINK, id, title, url, channelId, channelName, null, 0);
    }

    public void reportKeyword(String keyword) {
        search(keyword);
    }

    public void reportSearch(String keyword) {
        search(keyword);
    }

    // ---- recording ----

    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            record(ACTION_SEARCH, null, keyword, null, null, null, null, 0);
        }
    }

    private void click(String id, String title, String channelId, String channelName, String kind) {
        record(ACTION_CLICK, id, title, null, channelId, channelName, kind, 0);
    }

    private void channel(boolean active, String channelName) {
        String key = "channel:" + channelName;
        if (active) {
            synchronized (activeSince) {
                activeSince.put(key, System.currentTimeMillis());
            }
            record(ACTION_CHANNEL_ENTER, null, null, null, null, channelName, null, 0);
        } else {
            record(ACTION_CHANNEL_LEAVE, null, null, null, null, channelName, null, shownFor(key));
        }
    }

    /**
     * A page shown (a visit, and the start of its time on screen) or left (how long it was
     * shown). A leave with no matching show has no duration.
     */
    private void page(boolean active, String id, String title, String url, String channelId,
                      String channelName) {
        String key = "page:" + (id != null ? id : title);
        if (active) {
            synchronized (activeSince) {
                activeSince.put(key, System.currentTimeMillis());
            }
            record(ACTION_VISIT, id, title, url, channelId, channelName, null, 0);
        } else {
            record(ACTION_PAGE_LEAVE, id, title, url, channelId, channelName, null, shownFor(key));
        }
    }

    private long shownFor(String key) {
        Long since;
        synchronized (activeSince) {
            since = activeSince.remove(key);
        }
        return since == null ? 0 : Math.max(0, System.currentTimeMillis() - since);
    }

    private void record(String action, String id, String title, String url, String channelId,
                        String channelName, String extra, long duration) {
        // Nothing is counted before start() or while a screen has switched reporting off.
        if (!started || !enabled) {
            return;
        }
        String m2oId = m2oIdProvider == null ? "" : m2oIdProvider.getM2oId();
        Event event = new Event(action, id, title, url, channelId, channelName, extra, m2oId,
                System.currentTimeMillis(), duration);
        synchronized (events) {
            events.addLast(event);
            while (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
        for (RateCallback callback : callbacks) {
            callback.onRate(action, id == null ? "" : id);
        }
    }
}
