/*
 * Checks that the shared reporter passes each reported action to registered callbacks as a code
 * and an id, and that it records nothing while disabled. The reporter is one instance for all
 * tests, so tearDown removes this test's callback and enables it again.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ln.RateCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaderStatsReporterTest {

    private final List<String> rated = new ArrayList<>();
    /**
     * Each call is kept as "code:id", so both the order and the pairing of codes and ids are
     * compared as strings.
     */
    private final RateCallback callback = (code, id) -> rated.add(code + ":" + id);

    @After
    public void tearDown() {
        LeaderStatsReporter.getInstance().unregister(callback);
        LeaderStatsReporter.getInstance().setEnabled(true);
    }

    @Test
    public void actionsReachTaskCallbacksWithTheirCodes() {
        LeaderStatsReporter reporter = LeaderStatsReporter.getInstance();
        reporter.start();
        reporter.register(callback);
        reporter.reportPraise("n1", "t", "u", "c", "cn");
        reporter.reportShare("wechat", "n2", "t", "u", "c", "cn");
        reporter.reportPageState(true, "n3", "t", "u", "c", "cn");
        // Praise, share and page state map to A0021, A0022 and 20002, each paired with the id
        // argument of its call.
        assertEquals(List.of("A0021:n1", "A0022:n2", "20002:n3"), rated);
    }

    @Test
    public void nothingIsRecordedWhileDisabled() {
        LeaderStatsReporter reporter = LeaderStatsReporter.getInstance();
        reporter.start();
        reporter.register(callback);
        // Disabled after registering, so the empty list shows the disabled flag stopped the
        // praise, not a missing callback.
        reporter.setEnabled(false);
        reporter.reportPraise("n1", "t", "u", "c", "cn");
        assertTrue(rated.isEmpty());
    }
}
