/*
 * Puts a homeLive reply on StubServer and attaches a NewsFragment for the channel aliased "index"
 * to a bare activity. It polls until liveLayout is visible, checks the status text, then taps the
 * card and reads the web_bean extra of the activity that tap starts. The homeLive entry is cleared
 * in finally, so later tests see no live even when an assertion fails.
 */
package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The home channel ("index") asks the server whether a live is on: when one is, its card shows
 * above the news with the live's state, and a tap opens the live's page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLiveCardTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void homeChannelShowsTheLiveOnAirAndATapOpensIt() throws Exception {
        // haveLive 1 makes a live present, liveStatus 1 is the state whose text is asserted below,
        // and url is the page the tap must open.
        StubServer.put("homeLive", JsonParser.parseString("{\"haveLive\":1,\"liveStatus\":1,"
                + "\"homeImg\":\"https://media.newsapp.example/upload/council.jpg\","
                + "\"url\":\"https://media.newsapp.example/html/council-live.html\"}"));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NewsFragment page = new NewsFragment();
            Bundle args = new Bundle();
            // The channel goes in under the "channel" argument key before the fragment is
            // attached.
            args.putParcelable("channel", new Gson().fromJson(
                    "{\"id\":\"13\",\"name\":\"Home\",\"alias\":\"index\",\"channelType\":1,"
                            + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/13/list.json\"}", ChannelBean.class));
            page.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // Checks for null first, because liveLayout may not exist before the view is built;
            // each round advances the looper by 100 ms and sleeps 20 ms, for at most 100 rounds.
            for (int i = 0; i < 100 && (page.liveLayout == null || page.liveLayout.getVisibility() != View.VISIBLE); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(View.VISIBLE, page.liveLayout.getVisibility());
            // The status text expected for liveStatus 1.
            assertEquals("直播中", page.liveStatusText.getText().toString());

            // ARouter keeps the application it was first started with; the live's page opens from
            // this test's application.
            Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            // The field is private and static, so it is opened by reflection and set with a null
            // target.
            routerContext.setAccessible(true);
            routerContext.set(null, RuntimeEnvironment.getApplication());
            page.liveLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The next activity recorded as started from the host activity, which the tap on the
            // card launched.
            Intent opened = shadowOf(host).getNextStartedActivity();
            WebBean web = opened.getParcelableExtra("web_bean");
            assertEquals("https://media.newsapp.example/html/council-live.html", web.getUrl());
        } finally {
            // Clearing the entry here keeps the live from reaching later tests, even when an
            // assertion above fails.
            StubServer.put("homeLive", null);
        }
    }
}
