package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.NewsListParcel;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A short-video channel tab (channel type 3), opened with the "channel" extra as
 * ChannelFragmentFactory hands it over: the pager asks the stand-in server for the channel's first
 * page at once and shows only that channel's videos, whatever list another screen left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalShortVideoFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void tabShowsItsChannelsVideosFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        // A list another screen handed to its own pager earlier.
        NewsListParcel.instance.setNewsList(Arrays.asList(new NewsItemBean("1006", 4)));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerticalShortVideoFragment tab = new VerticalShortVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"11\",\"name\":\"City\",\"channelType\":3,\"sourceType\":\"inner\"}", ChannelBean.class));
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 100 && tab.videoAdapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        List<String> ids = new ArrayList<>();
        for (NewsItemBean item : tab.videoAdapter.getData()) {
            ids.add(item.getId());
        }
        // Newest first: the repository sorts each block of the list by publish time.
        assertEquals(Arrays.asList("1003", "1002", "1001"), ids);
        assertEquals("11", tab.channelId);
    }
}
