/*
 * Checks that the tip-off detail screen, reached through the channel router with an id in its
 * bundle, loads that tip-off from the stub server and fills its adapter rows. The test logs in,
 * routes the navigation, takes the intent the router started, and builds the activity from that
 * intent so the extras arrive as the router packed them. It waits for data before reading rows,
 * and logging out after each test keeps the session from reaching other classes.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.ChannelNavigator;
import server.StubServer;

/**
 * A tip-off's detail ("/me/BurstDetailActivity"), opened as the tip-off list opens it with the id
 * under "BURST_ID": the member's tip-off of that id, with its title, time and handled state.
 */
@RunWith(RobolectricTestRunner.class)
public class BurstDetailActivityTest {

    /**
     * The screen's request needs the stub server answering before any test in the class runs.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    @Test
    public void showsTheBurstOfTheId() throws Exception {
        MeTestSupport.logIn();
        MeTestSupport.routeFromThisApp();
        Bundle bundle = new Bundle();
        bundle.putString("BURST_ID", "7002");
        // Navigating through the router, rather than building the intent by hand, checks that the
        // route name leads to this activity and carries the bundle.
        ChannelNavigator.navigate("/me/BurstDetailActivity", bundle);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BurstDetailActivity screen = Robolectric.buildActivity(BurstDetailActivity.class, open).setup().get();
        MeTestSupport.await(() -> !screen.adapter.data.isEmpty());

        // Each adapter entry is an array whose index 1 holds the shown value; entries 0, 1 and 2
        // are title, time and handled state, in that order.
        assertEquals("Missing drain cover by the school", screen.adapter.data.get(0)[1]);
        assertEquals("2026-12-02 10:00:00", screen.adapter.data.get(1)[1]);
        assertEquals("已处理", screen.adapter.data.get(2)[1]);
    }
}
