package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.MainFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.advert.SiteConfig;
import kotlin.Unit;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The services tab of the sites whose file asks for the grouped services list: its groups become
 * tabs, and the "theme" group's page shows its first child group as a strip of services over the
 * other child groups.
 */
@RunWith(RobolectricTestRunner.class)
public class LjServiceListFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /** A plain screen of the app's kind (a lifecycle provider) to hold the main page. */
    public static class Host extends RxAppCompatActivity {
    }

    /** The site's grouped services file. */
    private static final String SERVICES = "upload/citycard/json/service/subject/subject.json";

    /** A "theme" group: its first child group makes the strip, the other one the list. */
    private static final String THEME_GROUP = "{\"groupname\": \"Themes\", \"groupcode\": \"theme\", \"isHaveChild\": 1,"
            + " \"childGroupList\": [{\"groupname\": \"Family\", \"serviceList\": ["
            + "{\"id\": \"404\", \"servicename\": \"School places\", \"url\": \"https://media.newsapp.example/html/school.html\"},"
            + " {\"id\": \"405\", \"servicename\": \"Child vaccines\", \"url\": \"https://media.newsapp.example/html/vaccine.html\"}]},"
            + " {\"groupname\": \"Elderly care\", \"serviceList\": [{\"id\": \"406\", \"servicename\": \"Pension office\"}]}]}";

    private JsonElement site;
    private JsonElement services;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void restoreSite() throws Exception {
        StubServer.put(SERVICES, services);
        StubServer.put("site", site);
        Method setFeatures = SiteConfig.class.getDeclaredMethod("setFeatures", JsonObject.class);
        setFeatures.setAccessible(true);
        setFeatures.invoke(null, site.getAsJsonObject());
    }

    @Test
    public void themeTabShowsTheChildGroupsAndOpensAService() throws Exception {
        // The server's services file gets a theme group after its recommended group.
        services = StubServer.put(SERVICES, null);
        JsonObject withTheme = services.deepCopy().getAsJsonObject();
        withTheme.getAsJsonArray("list").add(JsonParser.parseString(THEME_GROUP));
        StubServer.put(SERVICES, withTheme);
        Host host = useLjSite();
        // The services foot tab, as the main pager opens it.
        MainFragment main = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 1);
        main.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        LjServiceListFragment page = (LjServiceListFragment) main.fragments.get(0);
        for (int i = 0; i < 300 && page.serviceGroups.isEmpty(); i++) {
            settle();
        }
        assertEquals("theme", page.serviceGroups.get(1).getGroupcode());

        // The user taps the theme group's tab.
        CommonNavigator tabs = (CommonNavigator) page.viewBinding.serviceMagicIndicator.getNavigator();
        ((View) tabs.getPagerTitleView(1)).performClick();
        settle();
        assertEquals(1, page.viewBinding.serviceViewpager.getCurrentItem());
        ServiceThemeFragment theme = (ServiceThemeFragment) page.fragments.get(1);
        // The first child group is the strip under its name; the other groups are the list.
        assertEquals("Family", ((TextView) theme.adapter.getHeaderLayout().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView strip = theme.adapter.getHeaderLayout().findViewById(R.id.recycler_four);
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals(1, theme.adapter.getData().size());
        assertEquals("Elderly care", ((ServiceGroupBean) theme.adapter.getItem(0)).getGroupname());

        // Swiping the strip on and tapping its second service opens that service's page.
        strip.scrollToPosition(1);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 400);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        WebBean web = opened.getParcelableExtra("web_bean");
        assertEquals("https://media.newsapp.example/html/vaccine.html", web.getUrl());
    }

    @Test
    public void aGroupWithoutChildGroupsGetsNoTab() throws Exception {
        // A group with no child groups stands between the recommended group and the theme group.
        services = StubServer.put(SERVICES, null);
        JsonObject withGroups = services.deepCopy().getAsJsonObject();
        withGroups.getAsJsonArray("list").add(JsonParser.parseString("{\"groupname\": \"Notices\", \"groupcode\": \"notice\", \"isHaveChild\": 0}"));
        withGroups.getAsJsonArray("list").add(JsonParser.parseString(THEME_GROUP));
        StubServer.put(SERVICES, withGroups);
        LjServiceListFragment page = new LjServiceListFragment();
        useLjSite().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 300 && page.fragments.isEmpty(); i++) {
            settle();
        }

        // Each page has its tab, so the second tab is the theme group's.
        assertEquals(2, page.fragments.size());
        assertEquals(2, page.navigatorAdapter.getCount());
        CommonNavigator tabs = (CommonNavigator) page.viewBinding.serviceMagicIndicator.getNavigator();
        assertEquals("Themes", ((TextView) tabs.getPagerTitleView(1)).getText().toString());
    }

    /**
     * Makes the stand-in server's site the grouped-services variant and reads it as the app does
     * at start, so the switch is on; returns the screen that holds the page.
     */
    private Host useLjSite() throws Exception {
        site = StubServer.put("site", null);
        JsonObject variant = site.deepCopy().getAsJsonObject();
        JsonArray features = new JsonArray();
        features.add("usesLjServiceList");
        variant.add("features", features);
        StubServer.put("site", variant);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AtomicBoolean read = new AtomicBoolean();
        SiteConfig.requestSiteInfo(host, info -> {
            read.set(info != null);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 300 && !read.get(); i++) {
            settle();
        }
        assertTrue(SiteConfig.usesLjServiceList());
        return host;
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
