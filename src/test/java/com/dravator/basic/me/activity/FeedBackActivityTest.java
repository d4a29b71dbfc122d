/*
 * Submits the feedback form twice. Once with text and a contact phone, it waits for the server
 * round trip to close the screen. Once with blank text, the form rejects it at once with a toast.
 * Unlike the tests that use the shared helper, this one polls by hand.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

/**
 * The feedback form: a text reaches the feedback service, which stores it, and the form closes;
 * an empty text is refused on the form without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void feedbackIsSentAndFormCloses() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.etContent.setText("字号太小");
        screen.etContact.setText("13800000000");
        screen.btnSubmit.performClick();

        // Up to 100 rounds, each advancing the main looper by 100 ms of virtual time and sleeping
        // 20 ms of real time so the reply can land; that is about 2 s of real time before the
        // assertion below reports a failure.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the server did not accept the feedback", screen.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Two spaces rather than an empty string: the refusal shows the form trims the text before
        // checking it.
        screen.etContent.setText("  ");
        screen.btnSubmit.performClick();

        // Read straight after the click with no looper idling, so the refusal happens on the click
        // itself.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
