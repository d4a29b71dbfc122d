/*
 * Counts named events in an in-memory map once init() has run and logs each event through
 * Logger.debug. Every public notify or on method forwards a fixed event name to record; the
 * methods that take a value also pass it on to the log. Counts are kept only per name and live
 * only as long as the process. The map and the flag are only touched inside synchronized static
 * methods, which share the class lock.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the user actions the app reports for its statistics (opens, plays, collects, praises,
 * searches ...). The analytics service itself is not part of the app: the counts are kept here
 * and logged, and read back with {@link #getCount(String)}.
 */
public class EventNotifier {

    /**
     * A plain HashMap, guarded by the class lock through the synchronized methods; keys are event
     * names, and each value is the number of events recorded so far.
     */
    private static final Map<String, Integer> COUNTS = new HashMap<>();
    /**
     * This stays false until init(); nothing in the class sets it back.
     */
    private static boolean initialized;

    private EventNotifier() {
    }

    /** Starts counting; events before init() are not kept. */
    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized int getCount(String event) {
        Integer count = COUNTS.get(event);
        // A name that has never been recorded counts as 0.
        return count == null ? 0 : count;
    }

    private static synchronized void record(String event, String value) {
        if (!initialized) {
            return;
        }
        // getCount takes the same lock again, which is allowed because it is reentrant; for
        // example, a second notifyPraise moves its count from 1 to 2.
        COUNTS.put(event, getCount(event) + 1);
        // The value can be null and is only logged, never counted separately.
        Logger.debug("event", event, value);
    }

    public static void notifyCollect() {
        record("notifyCollect", null);
    }

    public static void notifyCollectChanged() {
        record("notifyCollectChanged", null);
    }

    public static void notifyEvent() {
        record("notifyEvent", null);
    }

    public static void notifyEventA() {
        record("notifyEventA", null);
    }

    public static void notifyEventD() {
        record("notifyEventD", null);
    }

    public static void notifyPraise() {
        record("notifyPraise", null);
    }

    public static void notifyPraiseChanged() {
        record("notifyPraiseChanged", null);
    }

    public static void notifyVideoStart() {
        record("notifyVideoStart", null);
    }

    public static void onItemClicked() {
        record("onItemClicked", null);
    }

    public static void onNewsOpened() {
        record("onNewsOpened", null);
    }

    public static void onNotifyOpened() {
        record("onNotifyOpened", null);
    }

    public static void onTopicNewsClicked() {
        record("onTopicNewsClicked", null);
    }

    public static void onVideoPlay() {
        record("onVideoPlay", null);
    }

    /**
     * This shares the "notifyEvent" key with the no-argument notifyEvent, so calls to
     * notifyEvent() and notifyEvent("x") add up in one count.
     */
    public static void notifyEvent(String value) {
        record("notifyEvent", value);
    }

    public static void notifyEventG(String value) {
        record("notifyEventG", value);
    }

    public static void notifyKeyword(String value) {
        record("notifyKeyword", value);
    }

    public static void notifyPageSelected(String value) {
        record("notifyPageSelected", value);
    }
}
