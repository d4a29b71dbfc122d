package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.main.adapters.LeaderDetailPagerAdapter;
import app.network.ApiClient;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A leader's news page as the leader detail pager hands it the leader: a leader of source 2 lists
 * the news of the leader's channel, after the leader's introduction page; a list that fails to
 * load says so and loads again from there.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderNewsContentFragmentTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    /** The list takes the site theme that the server hands out at start. */
    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void channelLeaderListsTheChannelsNews() throws Exception {
        LeaderDetailPagerAdapter pages = pager("{\"source\":2,\"channelId\":\"12\",\"channelCode\":\"city\","
                + "\"isShowDetail\":1,\"detailHtml\":\"<p>Mayor</p>\"}");
        // With the detail shown, the intro comes first and the news second.
        assertEquals(2, pages.getCount());
        assertTrue(pages.getItem(0) instanceof LeaderIntroFragment);

        assertEquals(Arrays.asList("Library extends opening hours", "New bus routes for the east district"),
                titles(show(pages.getItem(1))));
    }

    /**
     * A leader listed by label whose news can't be loaded says so, and a tap on that state loads
     * the news once the network is back.
     */
    @Test
    public void aFailedLeaderNewsRequestShowsTheErrorAndRetries() throws Exception {
        LeaderNewsContentFragment page = (LeaderNewsContentFragment) pager("{\"source\":1,\"code\":\"mayor\"}").getItem(0);
        AtomicBoolean asked = new AtomicBoolean();
        // The network is down for the first load.
        ApiClient.getInstance().addInterceptor2(chain -> {
            asked.set(true);
            throw new IOException("offline");
        });
        try {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            settle(() -> asked.get() && page.viewBinding.emptyView.getErrorType() == EmptyLayout.ERROR);
            assertEquals(EmptyLayout.ERROR, page.viewBinding.emptyView.getErrorType());
            assertEquals(View.VISIBLE, page.viewBinding.nestedScrollView.getVisibility());
        } finally {
            ApiClient.getInstance().setup();
        }

        page.viewBinding.emptyView.performClick();
        settle(() -> !page.adapter.getData().isEmpty());
        assertEquals(Arrays.asList("Mayor visits the new hospital site"), titles(page));
        assertEquals(View.GONE, page.viewBinding.nestedScrollView.getVisibility());
    }

    /** Runs the main looper until the condition holds or about thirty seconds pass. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static LeaderDetailPagerAdapter pager(String leader) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        return new LeaderDetailPagerAdapter(host.getSupportFragmentManager(),
                new Gson().fromJson(leader, LeaderDetailBean.class));
    }

    private static LeaderNewsContentFragment show(Fragment item) throws Exception {
        LeaderNewsContentFragment page = (LeaderNewsContentFragment) item;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle(() -> !page.adapter.getData().isEmpty());
        return page;
    }

    private static List<String> titles(LeaderNewsContentFragment page) {
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }
}
