/*
 * Logs in through MeTestSupport before each test and out after it. The test opens MyEntryActivity,
 * waits until its list shows two rows, then checks the adapter and the texts on screen.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.SiteThemeRule;
import server.StubServer;

/**
 * My entries ("/me/MyEntryActivity"): the activities the member entered, from the entry service,
 * each with the state of its entry, and no one else's.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEntryActivityTest {

    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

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
    public void listsTheMembersEntriesWithTheirState() throws Exception {
        MyEntryActivity screen = Robolectric.buildActivity(MyEntryActivity.class).setup().get();
        // Waits on laid-out child views rather than data, so the texts read below are already
        // bound.
        MeTestSupport.await(() -> screen.rvList.getChildCount() == 2);

        assertEquals(2, screen.entries.getData().size());
        // containsAll ignores order, so each title and each state must appear somewhere in the
        // list without their pairing being checked.
        assertTrue(MeTestSupport.texts(screen.rvList).containsAll(Arrays.asList(
                "Name the new riverside park", "报名成功", "Photo contest: the city at night", "待审核")));
    }
}
