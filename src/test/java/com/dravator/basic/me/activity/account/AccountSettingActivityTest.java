/*
 * Checks the account settings screen against the local server, with a real phone login. Before
 * each test, the logic service is bound and the login must succeed. The started-activity queue is
 * then cleared so that activities the login started are not read as the screen's. After each test,
 * the session's user info is set to null. One test taps the modify-password row and expects
 * ModifyPwdActivity. The other taps cancel account, waits for the screen to finish, and then
 * checks the stored user, the session and the login screen it opened.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.AccountFormActivityTest;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.dravator.basic.me.activity.LoginByPhoneActivityTest;
import com.dravator.basic.me.activity.ModifyPwdActivity;

import news.repository.ChannelDao;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserSession;
import server.StubServer;

/**
 * Account settings ("/me/activity/account/AccountSettingActivity"): its rows open the account
 * forms by their routes, and cancelling the account signs the user out and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        // Setup fails here if the login does not succeed, so neither test runs signed out.
        assertTrue(AccountFormActivityTest.logIn("13800000000", "stub1234"));
        // Without this clear, getNextStartedActivity in the tests could return an activity started
        // during login instead of the one the tapped row started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void logOut() {
        // Clearing the session after each test means later tests start signed out.
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void modifyPasswordRowOpensTheForm() {
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_modify_pwd).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModifyPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelAccountSignsOutAndOpensLogin() throws Exception {
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_cancel_account).performClick();
        // Cancelling goes through the server, so the test polls until the screen has begun
        // finishing instead of checking right after the click.
        LoginByPhoneActivityTest.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // Both the persisted user (read through ChannelDao) and the in-memory session must be
        // cleared; either one left behind fails the test.
        assertNull("the user is still stored", new ChannelDao(app).getUserInfo());
        assertFalse(UserSession.getInstance().isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
