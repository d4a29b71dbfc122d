/*
 * Robolectric test that builds TopicDetailWithChannelFragment through ARouter with the extras
 * TopicDetailActivity would hand over, using a topic detail parsed from inline JSON with one
 * group. Before navigating, it writes the two fragment routes into ARouter's Warehouse by
 * reflection and binds ALogicService on the application shadow. After commitNow and a looper idle,
 * it checks that the ViewPager has one tab titled after the group. It then polls the first child
 * fragment until its adapter fills and compares the titles with the news.json entries for channel
 * 11.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;
import server.StubServer;

/**
 * A topic with channels, opened by its route with the extras TopicDetailActivity hands over: each
 * group of the topic's detail file becomes a tab, and the group's page lists the contents of the
 * group's file from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailFragmentsTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Adds the two topic routes as the news route group would. The group compiles only once every
     * screen it names does; until then the routes this page follows are added here.
     */
    @SuppressWarnings("unchecked")
    private static void addTopicRoutes() throws Exception {
        // routes is a static field, so after setAccessible it is read with get(null) and then
        // changed in place.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        // For each of the two fragment classes the matching path is chosen:
        // TopicChannelListFragment gets its own path, and the other class gets the with-channel
        // path.
        for (Class<?> page : new Class<?>[]{TopicDetailWithChannelFragment.class, TopicChannelListFragment.class}) {
            String path = page == TopicChannelListFragment.class ? "/news/topicChannelListFragment"
                    : "/news/TopicDetailWithChannelFragment";
            // Entries already present are kept, so a route table that already holds these paths is
            // left unchanged.
            if (!routes.containsKey(path)) {
                // The FRAGMENT type makes navigation create and return an instance of the class
                // instead of starting an activity, and the route is filed under the news group.
                routes.put(path, RouteMeta.build(RouteType.FRAGMENT, page, path, "news", null, -1, Integer.MIN_VALUE));
            }
        }
    }

    @Test
    public void groupTabListsTheGroupsFileFromTheServer() throws Exception {
        // hasChild true and a single contentList item of contentType 102 make one group, whose
        // groupJsonUrl points at channel 11's list file, the file the group's page is expected to
        // show.
        TopicDetailJsonResponse detailJson = new Gson().fromJson("{\"hasChild\":true,\"pageNum\":1,"
                + "\"topicDetail\":{\"id\":\"t1\",\"title\":\"City week\",\"ischild\":1},"
                + "\"contentList\":[{\"id\":\"g1\",\"contentType\":102,\"topicBean\":{\"id\":\"g1\","
                + "\"title\":\"Headlines group\",\"version\":\"1\","
                + "\"groupJsonUrl\":\"https://cdn.newsportal.example/json/channel/11/list.json\"}}]}",
                TopicDetailJsonResponse.class);
        Bundle args = new Bundle();
        args.putParcelable("topicDetail", detailJson.getTopicDetail());
        args.putParcelable("topicDetailJsonResponse", detailJson);
        // channelId 11 matches the group's list file and the channel id used below to pick the
        // expected titles.
        args.putString("channelId", "11");
        args.putString("channelName", "Headlines");
        addTopicRoutes();
        // The presenters send through the logic service, which Android binds on request.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // with(args) puts the whole bundle on the postcard, and navigation returns the fragment
        // with those arguments set instead of launching anything.
        Fragment page = (Fragment) ARouter.getInstance().build("/news/TopicDetailWithChannelFragment")
                .with(args).navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The idle runs work posted after commitNow, so the pager and its first page are in place
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = page.getView().findViewById(com.dravator.basic.news.R.id.view_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Headlines group", pager.getAdapter().getPageTitle(0));

        // The first child fragment is taken as the group's page, because the pager was just shown
        // to hold a single tab.
        TopicChannelListFragment group = (TopicChannelListFragment) page.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !group.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : group.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        List<String> expected = new ArrayList<>();
        for (NewsItemBean item : new Gson().fromJson(new FileReader("stubs/server/data/news.json"), NewsItemBean[].class)) {
            if ("11".equals(item.getChannelId())) {
                expected.add(item.getTitle());
            }
        }
        // Sizes are compared as well as sets, so a repeated or missing title changes the count
        // even where the sets agree.
        assertEquals(expected.size(), titles.size());
        assertEquals(new java.util.HashSet<>(expected), new java.util.HashSet<>(titles));
    }

    /**
     * Like the other test helpers, this polls at most 100 rounds of 100 ms looper time and 20 ms
     * real sleep, and on timeout it returns without error.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
