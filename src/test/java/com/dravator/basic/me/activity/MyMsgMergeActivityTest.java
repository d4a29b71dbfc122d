/*
 * Opens the merged-messages screen through ARouter from a host activity, then builds it from the
 * intent that route started. It checks the type list, the server's pushes and the detail a tap on
 * a push starts.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The merged messages ("/me/MyMsgMergeActivity"): the system-message kind on top, the pushes the
 * server keeps below with their text; a tap opens the message.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMsgMergeActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void tearDown() {
        // Login happens inside the test, so only the logout is shared.
        MeTestSupport.logOut();
    }

    @Test
    public void listsSystemMessagesAndOpensOne() throws Exception {
        MeTestSupport.logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // navigation(host) only records the start on the host's shadow; building the activity from
        // that intent passes it the route's extras.
        ARouter.getInstance().build("/me/MyMsgMergeActivity").navigation(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        MyMsgMergeActivity screen = Robolectric.buildActivity(MyMsgMergeActivity.class, open).setup().get();

        // The content rows come from the server, so they are polled for.
        MeTestSupport.await(() -> screen.binding.recyclerContent.getChildCount() > 0);
        assertEquals("系统消息", MeTestSupport.texts(screen.binding.recyclerType).get(0));
        // subList(0, 2).toString() joins the first two texts as "[a, b]", so this checks both
        // texts and their order at once.
        assertEquals("[Welcome, Welcome to City News.]",
                MeTestSupport.texts(screen.binding.recyclerContent).subList(0, 2).toString());

        screen.binding.recyclerContent.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PushDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The "id" extra carries the tapped push's id as a string.
        assertEquals("801", detail.getStringExtra("id"));
    }
}
