package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.main.activity.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The media-account search page (the search screen's "wemedia" tab, "/subscribe/subscribeSearchFragment"
 * with "searchKey"): it lists the accounts the server finds for the key; following one marks its row followed, and
 * the same button on a followed row unfollows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubcribeMeidaFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsFoundAccountsAndFollowsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The search page's media-account tab, as the search screen makes it for the typed key.
        SubcribeMeidaFragment page = (SubcribeMeidaFragment) SearchActivity.getChannelSearchFragment("Han", "wemedia", null, 0, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        waitFor(() -> page.subscribeList != null);
        assertEquals(1, page.adapter.getData().size());
        SubscribeBean account = (SubscribeBean) page.adapter.getData().get(0);
        assertEquals("9002", account.getId());
        assertEquals(0, account.getIsSubscribe());

        // The row's follow button: not followed yet, so it asks to follow.
        page.followSubscribe("9002", false);
        waitFor(() -> account.getIsSubscribe() == 1);
        assertEquals(1, account.getIsSubscribe());

        // Pressed again on a followed account, it unfollows.
        page.followSubscribe("9002", true);
        waitFor(() -> account.getIsSubscribe() == 0);
        assertEquals(0, account.getIsSubscribe());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
