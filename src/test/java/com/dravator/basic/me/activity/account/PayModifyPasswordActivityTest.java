package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Changing the pay password from the account page: the old password goes to the reward service
 * with the new one, and a wrong old one is refused with the service's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PayModifyPasswordActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    /** Taps the account page's row with this title and opens the screen it starts. */
    public static <A extends Activity> A openFromAccount(String row, Class<A> screen) {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < account.rvList.getChildCount(); i++) {
            View child = account.rvList.getChildAt(i);
            if (MeTestSupport.texts(child).contains(row)) {
                child.performClick();
            }
        }
        Intent started = shadowOf(account).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        MeTestSupport.logIn();
        PayModifyPasswordActivity form = openFromAccount("修改支付密码", PayModifyPasswordActivity.class);
        form.etPassword.setText("000000");
        form.etNewPassword.setText("135790");
        form.btnSubmit.performClick();
        MeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
