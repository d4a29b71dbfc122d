/*
 * Opens the member's shot list the way UrlRouter does for link type 11 and checks the rows against
 * the server. The server starts once per class. Before each test the service is bound, routing is
 * set to come from the app and the member logs in; after it the member logs out, so the login does
 * not carry into other tests.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.jsbridge2.UrlRouter;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The member's own user shots, opened as UrlRouter opens link type 11 ("/subscribe/MyPaiListActivity"):
 * the signed-in member's shots from the server, each with its review state.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPaiListActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        MeTestSupport.bindLogicService();
        MeTestSupport.routeFromThisApp();
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void linkTypeElevenListsTheMembersShots() throws Exception {
        // openInnerModule starts the activity from the application context, so the intent is read
        // back from the application's shadow, not from an activity.
        UrlRouter.companion.openInnerModule(RuntimeEnvironment.getApplication(), "11");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyPaiListActivity screen = Robolectric.buildActivity(MyPaiListActivity.class, started).setup().get();
        MeTestSupport.await(() -> !screen.adapter.getData().isEmpty());

        // Only member 9001's two shots; the newest is waiting for review.
        assertEquals(2, screen.adapter.getData().size());
        // The adapter can hold data before its rows are laid out; idling the looper lets the rows
        // bind, so their text can be found in the window.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = MeTestSupport.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Rain on the old town square"));
        assertTrue(texts.toString(), texts.contains("待审核"));
    }
}
