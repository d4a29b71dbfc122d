package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;


import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The city services page: it asks the server for the site's service groups and keeps every
 * service of every group for its search button, under the tab's title.
 */
@RunWith(RobolectricTestRunner.class)
public class SjServiceFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheServiceGroupsFromTheServer() throws Exception {
        route("/main/ServiceRecommendFragment", ServiceRecommendFragment.class);
        // The page ties its request to its host's life, as the app's screens allow.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SjServiceFragment page = new SjServiceFragment();
        Bundle args = new Bundle();
        args.putString("tabName", "Services");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        for (int i = 0; i < 300 && page.services.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (ServiceBean service : page.services) {
            names.add(service.getServicename());
        }
        assertTrue(names.toString(), names.contains("Bus timetable"));
        assertEquals(3, names.size());
        assertEquals("Services", page.viewBinding.tvTitle.getText().toString());
        // The groups go on to the recommend page, which lists them under the title.
        shadowOf(Looper.getMainLooper()).idle();
        ServiceRecommendFragment groups = (ServiceRecommendFragment) page.getChildFragmentManager()
                .findFragmentById(R.id.fl_container_fragment);
        assertEquals(2, groups.getArguments().getParcelableArrayList("serviceList").size());
    }

    /**
     * Adds a route as the route index would; the index group of the main screens compiles only
     * once every screen it names does.
     */
    @SuppressWarnings("unchecked")
    private static void route(String path, Class<?> type) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        if (!routes.containsKey(path)) {
            routes.put(path, RouteMeta.build(RouteType.FRAGMENT, type, path, "main", null, -1, Integer.MIN_VALUE));
        }
    }
}
