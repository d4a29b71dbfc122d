/*
 * Opens the daily points-task fragment by route while logged in and waits for the three tasks from
 * StubServer. It then checks one task's name from the adapter, and the progress texts that the
 * recycler view actually draws.
 */
package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Today's points tasks ("/me/IntegralDaysTaskFragment"): the page lists the tasks the server keeps,
 * each with its progress, and a task whose count is reached shows as done.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralDaysTaskFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.bindLogicService();
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void listsTodaysTasksWithTheirState() throws Exception {
        IntegralDaysTaskFragment page = MeTestSupport.openRoute("/me/IntegralDaysTaskFragment");
        // The wait ends once three tasks are loaded; the assertion below catches a timeout.
        MeTestSupport.await(() -> page.adapter.getData().size() == 3);

        assertEquals(3, page.adapter.getData().size());
        assertEquals("Sign in today", ((IntegralTaskBean) page.adapter.getData().get(2)).getName());
        // A second wait is needed because texts reads what the recycler view shows, not the
        // adapter's data.
        MeTestSupport.await(() -> MeTestSupport.texts(page.recyclerView).contains("已完成"));
        // One task shows zero of five done with no points, and another shows the done label.
        assertTrue(MeTestSupport.texts(page.recyclerView).contains("完成0/5个，奖励0积分"));
        assertTrue(MeTestSupport.texts(page.recyclerView).contains("已完成"));
    }
}
