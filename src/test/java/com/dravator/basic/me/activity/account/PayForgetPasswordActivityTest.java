package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.me.MeTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * Finding the pay password from the account page: the code sent to the phone goes to the reward
 * service with the new password; a wrong code is refused, and with the right one the service
 * answers as it does for an account that cannot pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForgetPasswordActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void resetGoesThroughTheSentCode() throws Exception {
        PayForgetPasswordActivity form = PayModifyPasswordActivityTest.openFromAccount("找回支付密码", PayForgetPasswordActivity.class);
        form.etPhone.setText("13800000000");
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            form.tvSendCode.performClick();
            MeTestSupport.await(() -> sms.toString().contains("verification code"));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verification code (\\d{6})").matcher(sms.toString());
        assertTrue("no code was sent", code.find());

        form.etCode.setText(code.group(1).equals("000000") ? "111111" : "000000");
        form.etNewPassword.setText("246810");
        form.btnSubmit.performClick();
        MeTestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        form.etCode.setText(code.group(1));
        form.btnSubmit.performClick();
        MeTestSupport.await(() -> "账户未开通支付，未付款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账户未开通支付，未付款", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
