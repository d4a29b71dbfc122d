package app.util2;

/**
 * Date-time parsing under the name the 24-hour news list uses; the work is done by
 * {@link DateUtils2}.
 */
public final class DateTimeParser {

    private DateTimeParser() {
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds, as {@link DateUtils2#parseDateTimeToMillis}. */
    public static long parseDateTimeToMillis(String dateTime) {
        return DateUtils2.parseDateTimeToMillis(dateTime);
    }
}
