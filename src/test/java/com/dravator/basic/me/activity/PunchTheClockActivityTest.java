/*
 * Opens the punch-the-clock screen against the stub server, with a member written straight into
 * UserSession before each test and cleared after it. Both tests put a time window into the intent
 * and wait until the screen reports two incomplete tasks. They then take the first tab's list
 * fragment by its "f0" tag. The first test checks that fragment's rows and the count in the tab
 * title. The second adds a failing interceptor to the shared ApiClient, starts a refresh, and
 * resets the client in a finally block.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravator.basic.dao.model.response.user.PunchTheClockBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.me.follow.PunchTheClockListFragment;
import app.network.ApiClient;
import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The punch-the-clock tasks ("/me/activity/PunchTheClockActivity"): the open tab lists the tasks
 * the server holds as not complete, and its tab title counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchTheClockActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Started once per class; the two incomplete tasks awaited below are the ones this server
        // holds.
        StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        // This sets the session directly, without a login request; the JSON carries only an id and
        // a username.
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9001\",\"username\":\"Li Lei\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        // Clearing the session keeps this member from leaking into later tests.
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void openTabListsIncompleteTasksAndCountsThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class)
                .putExtra("START_TIME", "08:00").putExtra("END_TIME", "18:00");
        PunchTheClockActivity screen = Robolectric.buildActivity(PunchTheClockActivity.class, intent).setup().get();
        // The tasks load asynchronously, so the test waits for the count before it reads the
        // fragment or the tab title.
        LoginByPhoneActivityTest.await(() -> screen.getInCompleteTaskNum() == 2);

        PunchTheClockListFragment open = (PunchTheClockListFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(2, open.adapter.getData().size());
        assertEquals("City park reopens", ((PunchTheClockBean) open.adapter.getData().get(0)).contentTitle);
        // The title embeds the same count of 2 that getInCompleteTaskNum reported.
        assertEquals("未完成（2件）", screen.getViewBinding().tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void pullToRefreshStopsWhenTheTasksCannotBeLoaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class)
                .putExtra("START_TIME", "08:00").putExtra("END_TIME", "18:00");
        PunchTheClockActivity screen = Robolectric.buildActivity(PunchTheClockActivity.class, intent).setup().get();
        LoginByPhoneActivityTest.await(() -> screen.getInCompleteTaskNum() == 2);
        PunchTheClockListFragment open = (PunchTheClockListFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");

        // The network is down for the refresh.
        AtomicBoolean asked = new AtomicBoolean();
        // Every request made after this point fails with an IOException, and the flag records that
        // a request was actually attempted.
        ApiClient.getInstance().addInterceptor2(chain -> {
            asked.set(true);
            throw new IOException("offline");
        });
        try {
            open.refreshLayout.autoRefresh();
            // Both conditions are needed. The state alone is already None before the refresh
            // begins, so the test also waits until the failed request has been made.
            LoginByPhoneActivityTest.await(() -> asked.get() && open.refreshLayout.getState() == RefreshState.None);
            assertTrue(asked.get());
            assertEquals(RefreshState.None, open.refreshLayout.getState());
        } finally {
            // This sits in finally so that the reset runs even when the wait or an assertion
            // fails.
            ApiClient.getInstance().setup();
        }
    }
}
