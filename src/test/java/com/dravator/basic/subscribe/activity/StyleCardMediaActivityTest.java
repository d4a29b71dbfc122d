/*
 * Opens the card's more page through ARouter with a styleCardId and checks that it lists one
 * account, found both in the adapter data and as text in the window. The logic service is built
 * and registered with the shadow application by hand. The main looper is then stepped until the
 * adapter has data.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The recommended-accounts card's "more" page: the card header's route
 * "/subscribe/StyleCardMediaActivity" with the card's styleCardId lists the card's accounts from
 * the server, each by its account's name.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleCardMediaActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void cardHeaderListsTheCardsAccounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the real service and takes its binder, so a bindService for this component is
        // answered with this binder in-process.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As NewsSubRecommendHolder's header opens a card that has an id.
        ARouter.getInstance().build("/subscribe/StyleCardMediaActivity").withString("styleCardId", "3001").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        StyleCardMediaActivity screen = Robolectric.buildActivity(StyleCardMediaActivity.class, started).setup().get();
        // The same poll as the other screens: at most 100 passes of 100 ms looper time plus a 20
        // ms sleep, ending quietly if the data never comes.
        for (int i = 0; i < 100 && screen.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One more idle, so the rows bound from the new data are in the view tree before
        // findViewsWithText runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.adapter.getData().size());
        NewsItemBean row = screen.adapter.getData().get(0);
        assertEquals("9002", row.getSubscribeBean().getId());
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Han Mei", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a name drawn twice in the window would fail here as
        // well as a missing one.
        assertEquals(1, found.size());
    }
}
