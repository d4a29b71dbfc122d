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
 * The feedback list ("/me/FeedBackListActivity"): the member's feedback as the service keeps it;
 * a tap opens its detail with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackListActivityTest {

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
    public void listsFeedbackAndOpensItsReply() throws Exception {
        FeedBackListActivity screen = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        MeTestSupport.await(() -> screen.rvList.getChildCount() > 0);
        assertEquals("The font is too small", MeTestSupport.texts(screen.rvList).get(0));

        screen.rvList.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, open).setup().get();
        assertEquals(true, MeTestSupport.texts(detail.binding.getRoot())
                .contains("Thanks, the font size setting makes it larger."));
    }
}
