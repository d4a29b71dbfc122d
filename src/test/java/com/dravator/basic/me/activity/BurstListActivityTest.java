/*
 * Checks that the tip-off list fragment inside the burst list screen shows exactly the two bursts
 * the stub server keeps for member 9001. Before each test the logic service is bound and a session
 * is set from a small JSON user. After each test the session is cleared with null, so other
 * classes see no member. The test finds the fragment by its container id and waits for the adapter
 * to exist and hold data before it asserts count and order.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BurstListFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * My tip-offs ("/me/burstActivity"): the list shows the bursts the logged-in member sent, as the
 * server keeps them, and no one else's.
 */
@RunWith(RobolectricTestRunner.class)
public class BurstListActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        // Only id and username are set; id 9001 is the member whose bursts the list must show.
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9001\",\"username\":\"Li Lei\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void listsTheMembersOwnBursts() throws Exception {
        BurstListActivity screen = Robolectric.buildActivity(BurstListActivity.class).setup().get();
        BurstListFragment list = (BurstListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The adapter is null until the fragment sets it up, so the condition checks for null
        // before reading data; checking emptiness alone would throw.
        LoginByPhoneActivityTest.await(() -> list.adapter != null && !list.adapter.getData().isEmpty());

        assertEquals(2, list.adapter.getData().size());
        // Order matters: the first row is checked by title and the second by id 7002, the same id
        // the detail test opens.
        assertEquals("Street light out on Elm Road", ((BurstBean) list.adapter.getData().get(0)).getTitle());
        assertEquals("7002", ((BurstBean) list.adapter.getData().get(1)).getId());
    }
}
