package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Paying a canteen's QR code ("/me/activity/CanteenQrPaymentActivity" with the merchant's
 * extras): an amount under the SMS threshold goes straight to the wallet server, which answers
 * unpaid; the screen shows its message and opens no receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class CanteenQrPaymentActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void unpaidAccountShowsTheServersMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CanteenQrPaymentActivity.class)
                .putExtra("qrCode", "canteen-1").putExtra("merchantId", "M1");
        CanteenQrPaymentActivity screen = Robolectric.buildActivity(CanteenQrPaymentActivity.class, intent).setup().get();
        shadowOf(app).clearNextStartedActivities();

        screen.binding.etInput.setText("12.50");
        screen.binding.tvSubmit.performClick();
        LoginByPhoneActivityTest.await(() -> LoginByPhoneActivityTest.toastText() != null);

        assertEquals("账户未开通支付，未付款", LoginByPhoneActivityTest.toastText());
        assertFalse(screen.isFinishing());
        assertNull("a receipt opened", shadowOf(app).getNextStartedActivity());
    }
}
