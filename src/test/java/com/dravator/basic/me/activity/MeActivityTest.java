package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserSession;
import server.StubServer;

/**
 * The Me page on its own ("/me/meActivity", the title bar's Me button): it hosts the Me fragment,
 * and a guest's tap on the login prompt opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void guestTapsTheLoginPrompt() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        LoginByPhoneActivityTest.enableBoundClicks();
        UserSession.getInstance().updateUserInfo(null);
        MeActivity screen = Robolectric.buildActivity(MeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment page = (MeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals(screen.getString(R.string.me_login_register), page.tvUsername.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        page.tvUsername.performClick();
        // The tap's debounce is lifted by a message on the main looper; left queued, it would
        // swallow every bound click of the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next != null && LoginByPhoneActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
