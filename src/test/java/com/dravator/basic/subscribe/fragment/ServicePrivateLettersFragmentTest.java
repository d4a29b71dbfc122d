/*
 * Checks the private-letters list two ways: with a logic service bound by hand and no member
 * signed in, and with a member whose mediaId is 9002 signed in through UserSession. Each test
 * attaches the fragment to a bare host, waits for the adapter to fill and checks its one letter.
 * It then builds PrivateLettersDetailActivity and waits for the letter's text. The first test
 * opens the detail through the fragment's own item click; the second builds it from an id extra
 * and clears the session in a finally block.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.StartTest;
import com.dravator.basic.me.activity.LoginByPhoneActivityTest;
import com.dravator.basic.subscribe.activity.PrivateLettersDetailActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The media account's private letters ("/subscribe/fragment/ServicePrivateLettersFragment"): the
 * list shows the letters the server holds, in place of the empty notice; a tapped letter opens in
 * its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePrivateLettersFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheLettersAndOpensTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the real service's binder with the shadow application, so the fragment's
        // bindService is answered in-process.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServicePrivateLettersFragment page = new ServicePrivateLettersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Up to 100 passes of 100 ms looper time and a 20 ms sleep; a timeout shows up as a wrong
        // count in the size assertion below.
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(1, page.adapter.getData().size());
        assertEquals("Welcome to City News.", ((QueryMessageByMediaListBean) page.adapter.getData().get(0)).getContent());
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
        assertEquals(View.GONE, page.nestedScrollView.getVisibility());

        // ARouter keeps the application of the test that started it; the tap's route starts here.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        // Calls the item handler as a tap on row 0 would, passing no view.
        page.itemClick(0, page.adapter.getData().get(0), null);
        Intent opened = StartTest.waitForStartedActivity(host);
        // Checks that the intent resolves to an activity the package declares before the screen is
        // built from it.
        assertNotNull(app.getPackageManager().resolveActivity(opened, 0));
        PrivateLettersDetailActivity detail = Robolectric.buildActivity(PrivateLettersDetailActivity.class, opened).setup().get();
        LoginByPhoneActivityTest.await(() -> detail.tvLetter.getText().length() > 0);
        // Matching with the leading newline requires the letter's content to end the text on its
        // own line, not merely to appear somewhere in it.
        assertTrue(detail.tvLetter.getText().toString().endsWith("\nWelcome to City News."));
    }

    /** A signed-in member whose media is 9002 sees the letters to that media, in the list and the letter's screen. */
    @Test
    public void listsTheLettersToTheMembersMedia() throws Exception {
        PresenterTestSupport.bindLogicService();
        // The session now holds a member whose id and mediaId are both 9002, and the token is
        // saved next; the list and the letter screen are expected to take the media from here.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9002\",\"username\":\"Han Mei\",\"us\":\"t9002\",\"mediaId\":\"9002\"}", UserInfoBean.class));
        UserSession.getInstance().saveToken("t9002");
        // The finally clears the user info even when an assertion fails, so this member's info
        // does not carry into later tests.
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ServicePrivateLettersFragment page = new ServicePrivateLettersFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            LoginByPhoneActivityTest.await(() -> !page.adapter.getData().isEmpty());

            assertEquals(1, page.adapter.getData().size());
            assertEquals("801", ((QueryMessageByMediaListBean) page.adapter.getData().get(0)).getId());
            // The letter's own screen asks for the same media's letters.
            PrivateLettersDetailActivity detail = Robolectric.buildActivity(PrivateLettersDetailActivity.class,
                    new Intent(host, PrivateLettersDetailActivity.class).putExtra("id", "801")).setup().get();
            LoginByPhoneActivityTest.await(() -> detail.tvLetter.getText().length() > 0);
            assertTrue(detail.tvLetter.getText().toString().endsWith("\nWelcome to City News."));
        } finally {
            UserSession.getInstance().updateUserInfo(null);
        }
    }
}
