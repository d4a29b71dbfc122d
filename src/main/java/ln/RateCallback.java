package ln;

/**
 * Told of every action the stats reporter records, so a screen can count a user's task progress
 * (visit, praise, share, comment) without asking the server.
 */
public interface RateCallback {

    /**
     * @param actionCode the reporter's action code, e.g. {@code stats.LeaderStatsReporter#ACTION_PRAISE}
     * @param contentId  the id of the item the action was on
     */
    void onRate(String actionCode, String contentId);
}
