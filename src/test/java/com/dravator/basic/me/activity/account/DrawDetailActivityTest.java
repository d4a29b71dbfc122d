/*
 * Tests the withdrawal screen with a signed-in member and the local server. The first test reaches
 * the screen through its ARouter route, types an amount, taps withdraw and waits for the password
 * dialog. It then enters a password and expects the service's refusal as a toast, with no activity
 * started. The second test builds the screen from a plain intent, opens the same dialog and
 * recreates the activity to check that the dialog fragment survives. A sign-out after each test
 * keeps the session from leaking between them.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.WithdrawPasswordDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * A withdrawal ("/me/activity/account/DrawDetailActivity"): the amount typed, the pay password
 * asked for in the withdrawal dialog, then the application sent to the reward service, which
 * refuses it for an account that cannot pay: its message shows and no success page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void tearDown() {
        // Both tests sign in, so signing out here keeps the session from carrying into other test
        // classes.
        MeTestSupport.logOut();
    }

    @Test
    public void passwordSendsTheWithdrawalAndShowsTheRefusal() throws Exception {
        MeTestSupport.logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through the route packs drawType and drawTarget the way a real caller would.
        // Robolectric records the start without launching it, so the intent is taken from the
        // host's shadow and built by hand.
        ARouter.getInstance().build("/me/activity/account/DrawDetailActivity")
                .withInt("drawType", 1).withInt("drawTarget", 2).navigation(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        DrawDetailActivity screen = Robolectric.buildActivity(DrawDetailActivity.class, open).setup().get();

        // The typed "12.5" appears in the dialog as "12.50", formatted to two decimals.
        screen.etAmount.setText("12.5");
        screen.findViewById(R.id.btn_draw).performClick();
        // The dialog's input only exists once its view is created after the fragment transaction
        // runs, so the test polls for it.
        MeTestSupport.await(() -> screen.passwordDialog.passwordInput != null);
        assertEquals("提现金额12.50元", ((TextView) screen.passwordDialog.getView().findViewById(R.id.tv_count)).getText().toString());

        // Setting six digits is enough to send the withdrawal; the test taps nothing after this.
        screen.passwordDialog.passwordInput.setText("123456");
        MeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账户未开通支付，未付款", ShadowToast.getTextOfLatestToast());
        // A null result shows that the refusal did not lead to any activity, including the success
        // page.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A rotation while the password is asked for rebuilds the screen with the dialog in it. */
    @Test
    public void passwordDialogOutlivesARotation() throws Exception {
        MeTestSupport.logIn();
        // Extras go straight into an intent here; buildActivity supplies the component.
        Intent open = new Intent().putExtra("drawType", 1).putExtra("drawTarget", 2);
        ActivityController<DrawDetailActivity> controller = Robolectric.buildActivity(DrawDetailActivity.class, open).setup();
        DrawDetailActivity screen = controller.get();
        screen.etAmount.setText("12.5");
        screen.findViewById(R.id.btn_draw).performClick();
        MeTestSupport.await(() -> screen.passwordDialog.passwordInput != null);

        // recreate destroys this instance and builds a new one, so controller.get() must be used
        // afterwards. The fragment manager restores the dialog under its "withdraw_password" tag.
        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("withdraw_password") instanceof WithdrawPasswordDialog);
    }
}
