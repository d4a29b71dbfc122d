/*
 * One Robolectric test builds LeaderMoreActivity, finds the LeaderListFragmentOld in view_content
 * and polls the main looper until the fragment's adapter holds leaders from StubServer. The server
 * starts once for the class. The test then checks the first leader's name and that the recycler
 * view reports as many items as the data list holds.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The "all leaders" screen: shown, its leader list asks the server for the leader channel's
 * leaders and lists them as cards.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderMoreActivityTest {

    /** The site theme the server hands out, put back as it was after. */
    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheLeadersFromTheServer() throws Exception {
        LeaderMoreActivity screen = Robolectric.buildActivity(LeaderMoreActivity.class).setup().get();
        LeaderListFragmentOld list = (LeaderListFragmentOld) screen.getSupportFragmentManager()
                .findFragmentById(R.id.view_content);

        // 300 rounds cap the wait; each advances looper time by 100 ms and sleeps 20 ms so replies
        // from other threads can be posted.
        for (int i = 0; i < 300 && list.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails with this message when the wait ran out with no data, instead of letting get(0)
        // below throw.
        assertTrue("no leader reached the list", list.adapter.getData().size() > 0);
        LeaderBean first = (LeaderBean) list.adapter.getData().get(0);
        assertEquals("Wang Fang", first.getLeaderName());
        // The count the recycler view reports must match the data size, so no fetched leader is
        // missing from the view.
        assertEquals(list.adapter.getData().size(), list.recyclerView.getAdapter().getItemCount());
    }
}
