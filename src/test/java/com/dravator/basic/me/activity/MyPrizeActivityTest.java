/*
 * Drives the prize list screen under Robolectric against the stub server. The server starts once
 * for the class, and a member is signed in before each test and signed out after it. The test
 * waits until the fragment's adapter and list have filled, checks that the single prize has the
 * expected lottery URL, then taps its card and reads the web page that the started intent carries.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MyPrizeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * My prizes ("/me/activity/MyPrizeActivity"): the page lists the prizes the server keeps for the
 * member, and a tap on a prize card opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPrizeActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class; the prize list and its detail URL below are what this
        // server answers.
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.bindLogicService();
        // The member is signed in before the screen is built, so the screen's list request goes
        // out for that member.
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void listsPrizesAndOpensThePrizeDetail() throws Exception {
        MyPrizeActivity screen = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        MyPrizeFragment page = (MyPrizeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The child count matters as well as the adapter, because the tap below needs a laid-out
        // first row.
        MeTestSupport.await(() -> page.adapter != null && page.adapter.getItemCount() > 0
                && page.recyclerView.getChildCount() > 0);

        assertEquals(1, page.adapter.getData().size());
        assertEquals("https://activity.example/lottery/41", ((PrizeListData) page.adapter.getData().get(0)).getLotteryUrl());

        page.recyclerView.getChildAt(0).findViewById(R.id.cl_prize_container).performClick();
        // The intent may be recorded on the activity or on the application, depending on which
        // context starts it, so both are checked.
        Intent web = shadowOf(screen).getNextStartedActivity();
        if (web == null) {
            web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(web);
        WebBean page2 = web.getParcelableExtra("web_bean");
        assertEquals("https://activity.example/lottery/41/prize/4101", page2.getUrl());
    }
}
