/*
 * Drives the WeChat withdrawal settings screen through its route. It tells the prompt page from
 * the bound-status page by which fragment sits in fl_list_body. A member logged in through
 * MeTestSupport gets the prompt, with a code image and a bind button that toasts that WeChat is
 * missing. A directly stored member gets the status page, whose button swaps the body back to the
 * prompt. Each test sets up the logic service and routing first; afterwards it logs out and
 * re-enables bound clicks.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivityTest;
import com.dravator.basic.me.fragment.WxBindStatusFragment;
import com.dravator.basic.me.fragment.WxPromptFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import server.StubServer;

/**
 * WeChat withdrawal settings ("/me/activity/account/WxSettingActivity"): the reward service's
 * answer picks the page. A member without an authorised WeChat account gets the code to scan (and
 * no WeChat here to scan it with); a member with one gets the bound status, whose button starts
 * the authorisation again.
 */
@RunWith(RobolectricTestRunner.class)
public class WxSettingActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so open() builds the screen with the service bound and routing
        // ready.
        MeTestSupport.bindLogicService();
        MeTestSupport.routeFromThisApp();
    }

    /** Signs out and lifts the bound-click debounce that the button's tap leaves on. */
    @After
    public void logOut() throws Exception {
        MeTestSupport.logOut();
        LoginByPhoneActivityTest.enableBoundClicks();
    }

    /** Opens the screen by its route, as the unbound-WeChat pop-up does. */
    private static WxSettingActivity open() {
        ARouter.getInstance().build("/me/activity/account/WxSettingActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The body fragment is picked from the server's answer after setup() returns, which is why
        // each test awaits page() before reading it.
        return Robolectric.buildActivity(WxSettingActivity.class, started).setup().get();
    }

    private static Fragment page(WxSettingActivity screen) {
        // Returns whatever fragment currently fills the body container, or null before one is
        // added.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_list_body);
    }

    @Test
    public void unboundMemberGetsTheCodeAndNoWeChatToScanIt() throws Exception {
        MeTestSupport.logIn();
        WxSettingActivity screen = open();
        // The wait covers both the page type and the drawable, so the assertion below sees the
        // code image as well as the page.
        MeTestSupport.await(() -> page(screen) instanceof WxPromptFragment
                && ((WxPromptFragment) page(screen)).code_img.getDrawable() != null);

        WxPromptFragment prompt = (WxPromptFragment) page(screen);
        assertNotNull("no authorisation code from the server", prompt.code_img.getDrawable());
        // Re-enabled just before the tap, so a bound click earlier in the same run cannot swallow
        // this one.
        LoginByPhoneActivityTest.enableBoundClicks();
        prompt.pay_bind_tv.performClick();
        // No WeChat app is installed under Robolectric, so the bind button answers with this toast
        // instead of opening WeChat.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundMemberSeesTheStatusAndCanAuthoriseAgain() throws Exception {
        // Stores member 9006 directly instead of calling MeTestSupport.logIn. The screen then asks
        // about this member, whom the header describes as bound.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9006\",\"username\":\"Zhou Jie\",\"mobile\":\"13700000006\"}", UserInfoBean.class));
        WxSettingActivity screen = open();
        MeTestSupport.await(() -> page(screen) != null);
        assertTrue("the bound status is not shown: " + page(screen), page(screen) instanceof WxBindStatusFragment);

        LoginByPhoneActivityTest.enableBoundClicks();
        ((WxBindStatusFragment) page(screen)).pay_bind_tv.performClick();
        // The status page's button replaces the body fragment in the same container, so the wait
        // watches page() change type.
        MeTestSupport.await(() -> page(screen) instanceof WxPromptFragment);
        assertTrue(page(screen) instanceof WxPromptFragment);
    }
}
