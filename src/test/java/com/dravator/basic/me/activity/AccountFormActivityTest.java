/*
 * Tests the forgot-password and change-password forms against StubServer. The logic service is
 * bound before each test and the session is cleared after it. The forgot-password test captures
 * System.out to read the six-digit code the server prints, submits a code that surely differs to
 * see it rejected, then submits the real one. Both tests end by logging in with the new password
 * through logIn, which other form tests also call.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.user.UserSession;
import server.StubServer;

/**
 * The password forms on the member service: finding a forgotten password takes the SMS code sent
 * to the phone, changing one takes the old password, and either way the new one then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFormActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        LoginByPhoneActivityTest.bindLogicService();
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    /** Logs in on the login screen; true when it accepted the phone and password. */
    public static boolean logIn(String phone, String password) throws InterruptedException {
        // The login screen finishes only on success, so a rejected login returns false once
        // await's time limit passes instead of throwing.
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        login.etUserPhone.setText(phone);
        login.etUserPassword.setText(password);
        login.btnLogin.performClick();
        LoginByPhoneActivityTest.await(login::isFinishing);
        return login.isFinishing();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCode() throws Exception {
        FindPwdActivity form = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        form.etPhone.setText("13900000000");
        // The original stream is restored in finally, so a failing tap does not leave output
        // captured for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            form.tvSendCode.performClick();
            LoginByPhoneActivityTest.await(() -> sms.toString().contains("verification code"));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verification code (\\d{6})").matcher(sms.toString());
        // find() also positions the matcher, so group(1) below reads the first code printed; the
        // toast text shows what the screen said when no code came.
        assertTrue("no code was sent: " + LoginByPhoneActivityTest.toastText(), code.find());

        // The wrong code is 000000 unless the real code is 000000, then 111111, so it always
        // differs from the sent one.
        form.etCode.setText(code.group(1).equals("000000") ? "111111" : "000000");
        form.etNewPassword.setText("found9002");
        form.btnSubmit.performClick();
        // The rejection arrives as the toast 验证码错误, and the form must stay open afterwards.
        LoginByPhoneActivityTest.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("a wrong code reset the password", form.isFinishing());

        form.etCode.setText(code.group(1));
        form.btnSubmit.performClick();
        LoginByPhoneActivityTest.await(form::isFinishing);
        assertTrue("the reset was not accepted", form.isFinishing());
        assertTrue("the new password does not log in", logIn("13900000000", "found9002"));
    }

    @Test
    public void passwordChangeNeedsTheOldOne() throws Exception {
        // The change form acts on the signed-in member, so member 13700000000 logs in first with
        // the old password.
        assertTrue(logIn("13700000000", "stub9003"));
        ModifyPwdActivity form = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        form.etPassword.setText("wrong");
        form.etNewPassword.setText("new9003");
        form.btnSubmit.performClick();
        // Waits for any toast, then asserts its exact text, so an unexpected message fails with
        // that message shown.
        LoginByPhoneActivityTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        form.etPassword.setText("stub9003");
        form.btnSubmit.performClick();
        LoginByPhoneActivityTest.await(form::isFinishing);
        assertTrue("the change was not accepted", form.isFinishing());
        assertTrue("the new password does not log in", logIn("13700000000", "new9003"));
    }
}
