package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.main.R;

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
 * A channel's short-video home ("/main/ShortVideoChannelHomeActivity", opened with the channelId
 * extra from the pager's channel button): the channel's name from the stand-in server above a grid
 * of the channel's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoChannelHomeActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Started once for the class; both the name and the videos the screen shows come from this
        // server.
        StubServer.start();
    }

    @Test
    public void showsTheChannelAndItsVideosFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        // Without this, a bindService call for ALogicService would get no binder, and the screen's
        // requests would not reach the server.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);

        ShortVideoChannelHomeActivity screen = Robolectric.buildActivity(ShortVideoChannelHomeActivity.class,
                new Intent(app, ShortVideoChannelHomeActivity.class).putExtra("channelId", "11")).setup().get();
        TextView name = screen.findViewById(R.id.channel_name_tv);
        // At most 100 rounds, each moving the main looper on 100 ms and sleeping 20 ms so that
        // answers from other threads can post back. It stops as soon as both the grid and the name
        // are filled.
        for (int i = 0; i < 100 && (screen.adapter.getData().isEmpty() || name.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // The extra carries only the id, so the name must come from the server's answer.
        assertEquals("Headlines", name.getText().toString());
        assertEquals(3, screen.adapter.getData().size());
    }
}
