/*
 * Checks the pay-password form in two ways. First, the static payPasswordError rule is called
 * directly with pairs of entries. Second, a full activity built by Robolectric submits a valid
 * pair to the StubServer that is started once for the class. The submit test polls the main looper
 * until a toast appears, then checks the toast's text and that the form stays open.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
 * The pay password form: its rule for a new password, and a password that passes it reaching the
 * reward service, which takes none for an account that cannot pay (the server answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class PaySettingPasswordActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class; the submit test needs the server answering.
        StubServer.start();
    }

    @Test
    public void newPasswordMustBeSixDigitsTypedTwice() {
        // These three cases each break the six-digit rule: five digits, seven digits, and a letter
        // among six characters. Both entries match in each case, so only the format rule can fail.
        assertEquals("支付密码为6位数字", PaySettingPasswordActivity.payPasswordError("12345", "12345"));
        assertEquals("支付密码为6位数字", PaySettingPasswordActivity.payPasswordError("1234567", "1234567"));
        assertEquals("支付密码为6位数字", PaySettingPasswordActivity.payPasswordError("12a456", "12a456"));
        assertEquals("两次输入的密码不一致", PaySettingPasswordActivity.payPasswordError("123456", "123465"));
        // A null result means the pair has no error.
        assertNull(PaySettingPasswordActivity.payPasswordError("123456", "123456"));
    }

    @Test
    public void unpaidAccountGetsTheServersAnswer() throws Exception {
        // setup() takes the activity through create, start and resume, so its fields hold live
        // views before text is typed.
        PaySettingPasswordActivity screen = Robolectric.buildActivity(PaySettingPasswordActivity.class).setup().get();
        screen.etPassword.setText("123456");
        screen.etNewPassword.setText("123456");
        screen.btnSubmit.performClick();

        // Each round advances the main looper by 100 ms of fake time and sleeps 20 ms of real
        // time, so the request thread can answer. The loop stops at the first toast or after 100
        // rounds; in the second case the assertion below fails.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("账户未开通支付，未付款", ShadowToast.getTextOfLatestToast());
        // The server's unpaid answer must leave the form open.
        assertFalse(screen.isFinishing());
    }
}
