/*
 * Robolectric test of the pop-up advert shown over a news channel. It starts AdvertManager's
 * prefetch and polls the main looper until the "POP_UP" advert space is known. Only then does it
 * attach NewsFragment for channel 13, because the pop-up is expected when the channel is first
 * shown. Next it waits for the fragment's popDialog and its image, checks the dialog's title, and
 * taps the image. The started intent must carry a WebBean under "web_bean" whose URL is the
 * advert's page.
 */
package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.advert.AdvertManager;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The pop-up advert: with the site's adverts fetched as at start, a channel that the server's
 * pop-up advert is placed on shows it over its news when first shown, and a tap on its picture
 * opens the advert's page.
 */
@RunWith(RobolectricTestRunner.class)
public class PopNewsDialogTest {

    /**
     * Wraps the test in the site's theme, as the app has it at start.
     */
    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    /**
     * Starts the server once for the class, before the advert fetch below needs it.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void channelShowsItsPopUpAdvertAndATapOpensIt() throws Exception {
        // The fetch completes asynchronously, so the loop below polls until the "POP_UP" space can
        // be found, for at most 100 rounds of 100 ms looper time plus 20 ms of real sleep.
        AdvertManager.getInstance().prefetchAdverts();
        for (int i = 0; i < 100 && AdvertManager.getInstance().findAdvertSpace("POP_UP") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"13\",\"name\":\"Video\",\"alias\":\"video\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/13/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Both parts are awaited: the dialog object can exist before its view, with popImage, is
        // built.
        for (int i = 0; i < 100 && (page.popDialog == null || page.popDialog.popImage == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        PopNewsDialog pop = page.popDialog;
        assertNotNull(pop);
        // The title is read from the dialog's own view, by the group_tv_title id.
        assertEquals("Dragon boat weekend",
                ((TextView) pop.getView().findViewById(R.id.group_tv_title)).getText().toString());

        pop.popImage.performClick();
        // The tap starts its activity from the host, so the host's shadow holds the intent with
        // the advert's WebBean.
        Intent opened = shadowOf(host).getNextStartedActivity();
        WebBean web = opened.getParcelableExtra("web_bean");
        assertEquals("https://media.newsapp.example/html/dragonboat.html", web.getUrl());
    }
}
