/*
 * Checks that resuming a registered tab adds one visit event to the reporter with the item's
 * channel id and name, and that resuming an id never registered adds nothing.
 */
package statistics;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stats.LeaderStatsReporter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticsManagerTest {

    @Test
    public void aResumedTabIsReportedAsAVisitUnderItsItem() {
        LeaderStatsReporter reporter = LeaderStatsReporter.getInstance();
        reporter.start();
        // The reporter is one shared instance, so the count is taken first and only this test's
        // events are measured.
        int before = reporter.getEvents().size();
        StatisticsManager.getInstance().register(41, new StatisticsItem("news", "要闻", "c7"));
        StatisticsManager.getInstance().notifyResume(41);
        StatisticsManager.getInstance().notifyResume(42);

        List<LeaderStatsReporter.Event> events = reporter.getEvents();
        // Only id 41 was registered, so exactly one event is added; the resume for 42 adds none.
        assertEquals(before + 1, events.size());
        LeaderStatsReporter.Event visit = events.get(events.size() - 1);
        assertEquals(LeaderStatsReporter.ACTION_VISIT, visit.action);
        assertEquals("c7", visit.channelId);
        assertEquals("news", visit.channelName);
    }
}
