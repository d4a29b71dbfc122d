package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SiteThemeRule;
import server.StubServer;

/**
 * My messages ("/me/MyMsgActivity"): the push messages the server keeps, each with its time; a tap
 * opens the message ("/me/PushDetailActivity"), which shows its text.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void listsPushesAndOpensOne() throws Exception {
        PushListActivity screen = Robolectric.buildActivity(PushListActivity.class).setup().get();
        MeTestSupport.await(() -> screen.rvList.getChildCount() > 0);
        assertEquals("Welcome", MeTestSupport.texts(screen.rvList).get(0));

        screen.rvList.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(PushDetailActivity.class.getName(), open.getComponent().getClassName());

        PushDetailActivity detail = Robolectric.buildActivity(PushDetailActivity.class, open).setup().get();
        MeTestSupport.await(() -> detail.rvList.getChildCount() > 0);
        assertEquals("[Welcome, Welcome to City News.]", MeTestSupport.texts(detail.rvList).toString());
    }
}
