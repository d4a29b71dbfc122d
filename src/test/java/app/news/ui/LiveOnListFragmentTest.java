package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The live list page (what LiveOnListActivity shows with its extras), given its channel: shown
 * for the first time it asks the server for the lives by state and puts the upcoming ones in its
 * header; only a reply with no live at all shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOnListFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void firstShowListsTheLivesFromTheServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveOnListFragment page = new LiveOnListFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson("{\"id\":\"11\",\"name\":\"直播\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        for (int i = 0; i < 100 && page.adapter.getHeaderLayout() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no live reached the page", page.adapter.getHeaderLayout());
        // The stand-in server's one live has not started yet: it is listed among the upcoming ones.
        assertTrue(texts(page.adapter.getHeaderLayout()).contains("Live: city council session"));
        assertEquals(EmptyLayout.HIDE, page.emptyLoad.getEmptyLayout().getErrorType());

        // A reply with no live in any of its parts shows the empty view instead.
        page.handleLiveMergeResult(new NewsLiveMergeData());
        assertEquals(EmptyLayout.NODATA, page.emptyLoad.getEmptyLayout().getErrorType());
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
