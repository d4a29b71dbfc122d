package priralor.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.politics.gy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import app.util2.ChannelFragmentFactory;
import sdk.GyQmpManager;
import server.StubServer;

/**
 * The PriraLor politics home as the main tabs open it (a channel with alias "xinhua_priralor"):
 * its title bar over the list and its sub-channels in the head, no events while the PriraLor SDK
 * has no licence (its stand-in never grants one).
 */
@RunWith(RobolectricTestRunner.class)
public class PriraLorPoliticsMainFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsItsTitleBarButNoEventsWithoutTheLicence() throws Exception {
        Fragment page = open("1");
        // The head shows the channel's sub-channels, from the channel file its id names.
        Method head = PriraLorPoliticsMainFragment.class.getDeclaredMethod("headViewDelegate");
        head.setAccessible(true);
        ViewGroup subColumns = ((View) head.invoke(page)).findViewById(R.id.ll_sub_columns);
        for (int i = 0; i < 300 && subColumns.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, subColumns.getChildCount());

        ViewGroup root = page.getView().findViewById(R.id.base_root);
        assertEquals(R.id.rlTitleBar, root.getChildAt(0).getId());
        // The SDK's licence never comes, so the event list is never asked for.
        assertFalse(GyQmpManager.getInstance().isLicensed());
        assertTrue(((PriraLorPoliticsMainFragment) page).adapter.getData().isEmpty());
    }

    /** The head shows the carousel news of a channel that names no carousel file (City, 12). */
    @Test
    public void headShowsTheCarouselNewsOfAChannelWithoutCarouselFile() throws Exception {
        Fragment page = open("12");
        Method head = PriraLorPoliticsMainFragment.class.getDeclaredMethod("headViewDelegate");
        head.setAccessible(true);
        ViewGroup carousel = ((View) head.invoke(page)).findViewById(R.id.ll_carousel);
        for (int i = 0; i < 300 && carousel.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, carousel.getChildCount());
        assertEquals("New bus routes for the east district", ((TextView) carousel.getChildAt(0)).getText().toString());
    }

    /** The politics home of the channel with this id, as the main tabs open the alias. */
    private static Fragment open(String id) throws Exception {
        MeTestSupport.bindLogicService();
        route("/main/NewsActivity", NewsActivity.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean qmp = new ChannelBean();
        qmp.setId(id);
        qmp.setAlias("xinhua_priralor");
        Fragment page = ChannelFragmentFactory.createAliasFragment(host, qmp);
        assertTrue(page instanceof PriraLorPoliticsMainFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Adds a route as the route index would; the main group compiles only once every screen it
     * names does.
     */
    @SuppressWarnings("unchecked")
    private static void route(String path, Class<?> type) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        routes.putIfAbsent(path, RouteMeta.build(RouteType.ACTIVITY, type, path, "main", null, -1, Integer.MIN_VALUE));
    }
}
