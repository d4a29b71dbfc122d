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
 * The invite code ("/me/activity/InviteCodeActivity"): the signed-in member's own code from the
 * member service.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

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
    public void showsTheMembersInviteCode() throws Exception {
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        MeTestSupport.await(() -> screen.rvList.getChildCount() > 0);

        assertEquals("[我的邀请码, LL9001]", MeTestSupport.texts(screen.rvList).toString());
    }
}
