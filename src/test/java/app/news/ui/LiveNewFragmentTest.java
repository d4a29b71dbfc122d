package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.news.activity.LiveNewOnListActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The live home (a "newlive" channel's tab, opened by its route with the channel as
 * ChannelFragmentFactory opens it): its header shows the server's lives by part, and its on-air
 * count opens the lives on air.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNewFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void liveHomeHeaderShowsTheServersLives() throws Exception {
        LiveNewFragment page = openLiveHome();
        // The server's live 601 has not started: it is in the preview part; 602 is on air; the
        // recommended and slow lives list both.
        assertEquals(View.VISIBLE, page.header.livePreviewLayout.getVisibility());
        assertEquals(View.VISIBLE, page.header.liveOnLayout.getVisibility());
        assertEquals(View.VISIBLE, page.header.recommendLayout.getVisibility());
        assertEquals(2, page.header.manLiveAdapter.getData().size());
        assertTrue(texts(page.header).contains("Live: city council session"));
    }

    /** The header's on-air count opens every live on air in LiveNewOnListActivity. */
    @Test
    public void onAirCountOpensTheLivesOnAir() throws Exception {
        LiveNewFragment page = openLiveHome();
        MeTestSupport.routeFromThisApp();
        page.header.liveOnCount.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveNewOnListActivity onAir = Robolectric.buildActivity(LiveNewOnListActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LiveNewOnListFragment list = (LiveNewOnListFragment) onAir.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(1, list.adapter.getData().size());
        assertEquals("Live: riverside marathon", ((LiveNewBean) list.adapter.getData().get(0)).getTitle());
    }

    /** The live tab by its route, with the channel as ChannelFragmentFactory hands it over. */
    private static LiveNewFragment openLiveHome() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", new Gson().fromJson("{\"id\":\"11\",\"name\":\"直播\",\"sourceType\":\"newlive\"}", ChannelBean.class));
        LiveNewFragment page = (LiveNewFragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").with(bundle).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 100 && page.header == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no live reached the live home", page.header);
        return page;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
