/*
 * Checks the static recording cycle of SearchRecorder. Records are dropped before init and after
 * release, and are kept in call order while it is started. Search text is trimmed, blank text is
 * skipped, and clear empties the list.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.List;

public class SearchRecorderTest {

    /**
     * The recorder's state is static, so every test releases and clears it here and the next test
     * starts stopped and empty.
     */
    @After
    public void tearDown() {
        SearchRecorder.release();
        SearchRecorder.clear();
    }

    @Test
    public void actionsAreKeptInOrderWhileStartedAndClearedOnAccountChange() {
        // This call comes before init, so it must not show up in the records.
        SearchRecorder.record("before start");
        SearchRecorder.init();
        SearchRecorder.record(" budget ");
        // Blank text gives no record, so the five calls after init leave four records.
        SearchRecorder.record("  ");
        SearchRecorder.recordFollow(true, 1, "m7");
        SearchRecorder.record(false, 1, "m7");
        // The start time is 5000 ms in the past, so the recorded duration is at least 5000.
        SearchRecorder.recordDuration(new Object(), 1.0, System.currentTimeMillis() - 5000);

        List<SearchRecorder.Record> records = SearchRecorder.getRecords();
        assertEquals(4, records.size());
        assertEquals(SearchRecorder.ACTION_SEARCH, records.get(0).action);
        assertEquals("budget", records.get(0).value);
        assertEquals(SearchRecorder.ACTION_FOLLOW, records.get(1).action);
        assertEquals(SearchRecorder.ACTION_UNFOLLOW, records.get(2).action);
        assertEquals(SearchRecorder.ACTION_DURATION, records.get(3).action);
        assertTrue(records.get(3).duration >= 5000);

        SearchRecorder.clear();
        assertTrue(SearchRecorder.getRecords().isEmpty());
        SearchRecorder.release();
        SearchRecorder.record("after release");
        assertTrue(SearchRecorder.getRecords().isEmpty());
    }
}
