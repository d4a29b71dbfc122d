package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import news.repository.ChannelDao;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import com.dravator.basic.me.MeTestSupport;
import server.StubServer;

/**
 * Registering by phone: with the code sent to the phone (a wrong one is refused) the form's account
 * is created on the member service, and the login screen then signs it in with the same phone and
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** UserSession is one per JVM: the user signed in here is signed out again for later tests. */
    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void registeredPhoneLogsIn() throws Exception {
        RegisterByPhoneActivity form = Robolectric.buildActivity(RegisterByPhoneActivity.class).setup().get();
        form.etPhone.setText("13900000009");
        String code = MeTestSupport.smsCode(form.tvSendCode::performClick);
        form.etCode.setText(code.equals("000000") ? "111111" : "000000");
        form.etPassword.setText("pass9009");
        form.btnSubmit.performClick();
        LoginByPhoneActivityTest.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("a wrong code registered", form.isFinishing());

        form.etCode.setText(code);
        form.btnSubmit.performClick();
        LoginByPhoneActivityTest.await(form::isFinishing);
        assertTrue("registration was not accepted", form.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        LoginByPhoneActivityTest.bindLogicService();
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        login.etUserPhone.setText("13900000009");
        login.etUserPassword.setText("pass9009");
        login.btnLogin.performClick();
        LoginByPhoneActivityTest.await(login::isFinishing);

        assertTrue("the new account did not log in", login.isFinishing());
        assertNotNull(new ChannelDao(app).getUserInfo());
        assertEquals("13900000009", new ChannelDao(app).getUserInfo().getPhone());
    }
}
