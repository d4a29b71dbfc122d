package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2Test {

    /** Recent times read as "ago"; older ones as dates, with the time of day on request. */
    @Test
    public void listTimesAreRelativeThenDates() {
        SimpleDateFormat server = new SimpleDateFormat(DateUtils2.FORMAT_DATE_TIME_SECONDS);
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils2.formatTime(server.format(new Date(now - 20_000)), false));
        assertEquals("5分钟前", DateUtils2.formatTime(server.format(new Date(now - 5 * 60_000 - 10_000)), false));
        assertEquals("2020-03-04", DateUtils2.formatTime("2020-03-04 05:06", false));
        assertEquals("2020-03-04 05:06", DateUtils2.formatTime("2020-03-04 05:06:07", true));
        assertEquals("not a time", DateUtils2.formatTime("not a time", true));
    }

    /** A card's start time that isn't in the list's pattern, such as a bare date, shows as given. */
    @Test
    public void cardTimeOutsideItsPatternShowsAsGiven() {
        assertEquals("2020-03-04", DateUtils2.formatRelativeDateTime("2020-03-04"));
    }
}
