package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteThemeRule;
import server.StubServer;

/**
 * My examinations ("/me/activity/ExaminationActivity"): the header shows the member's points and
 * answer count from the server, and each entry opens the exam list of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationActivityTest {

    /** The site theme as the running app holds it (its requests carry its site id and signature). */
    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        MeTestSupport.routeFromThisApp();
        MeTestSupport.bindLogicService();
        MeTestSupport.logIn();
    }

    /** Signs out and lifts the bound-click debounce that the entry's tap leaves on. */
    @After
    public void tearDown() throws Exception {
        MeTestSupport.logOut();
        LoginByPhoneActivityTest.enableBoundClicks();
    }

    @Test
    public void showsScoresAndOpensTheListOfAKind() throws Exception {
        ExaminationActivity screen = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        TextView score = screen.findViewById(R.id.tv_score_count);
        TextView times = screen.findViewById(R.id.tv_answer_times);
        MeTestSupport.await(() -> "80".equals(score.getText().toString()));

        assertEquals("80", score.getText().toString());
        assertEquals("10", times.getText().toString());

        screen.findViewById(R.id.tv_first_title).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExaminationListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", -1));
    }
}
