/*
 * Routes to the all-accounts screen with no card id and compares its list against the server's own
 * user data. The screen holds the list in a fragment under view_content. The test idles the looper
 * until that fragment is attached and polls until its subscribeList is set. It then counts the
 * rows against the users JSON file read from disk.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.SubcribeMeidaFragment;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * Every media account: a recommended-accounts card without an id opens
 * "/subscribe/subscribeMoreActivity", which lists all the accounts the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMoreActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsEveryAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        SubscribeMoreActivity screen = Robolectric.buildActivity(SubscribeMoreActivity.class, started).setup().get();
        // The fragment is added by a transaction the looper has not run yet; without this idle,
        // findFragmentById may return null.
        shadowOf(Looper.getMainLooper()).idle();
        SubcribeMeidaFragment list = (SubcribeMeidaFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        // Waits on the fragment's subscribeList rather than on the adapter, and like the other
        // polls gives up after 100 passes without failing on its own.
        for (int i = 0; i < 100 && list.subscribeList == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // One row for each member the server holds (stubs/server/data/users.json).
        try (Reader users = new FileReader("stubs/server/data/users.json")) {
            // The expected count comes from the same file the server holds, so adding a member
            // there changes this expectation too; the path is resolved against the directory the
            // tests run in.
            assertEquals(JsonParser.parseReader(users).getAsJsonArray().size(), list.adapter.getData().size());
        }
        // Also pins the order: the second row must be account 9002.
        assertEquals("9002", ((SubscribeBean) list.adapter.getData().get(1)).getId());
    }
}
