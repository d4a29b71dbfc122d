package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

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
 * Comments received ("/me/ReceivedCommentActivity"): the comments that answer the member, with
 * the content each was left under, and none of the member's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedCommentActivityTest {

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
    public void listsTheCommentsAnsweringTheMember() throws Exception {
        ReceivedCommentActivity screen = Robolectric.buildActivity(ReceivedCommentActivity.class).setup().get();
        MeTestSupport.await(() -> screen.rvList.getChildCount() > 0);

        assertEquals(1, screen.adapter.data.size());
        assertEquals("[@Li Lei The reading room stays open too., Library extends opening hours]",
                MeTestSupport.texts(screen.rvList).toString());
    }
}
