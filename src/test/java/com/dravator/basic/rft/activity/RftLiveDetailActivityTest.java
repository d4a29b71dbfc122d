package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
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
 * The live channel screen, opened with the extras the channel list sends ("RTFLiveBean",
 * "RTFType"): the stream plays under the channel's name with the programme list below, and a
 * programme chosen there decides what the player plays.
 */
@RunWith(RobolectricTestRunner.class)
public class RftLiveDetailActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    private static final String LIVE = "{\"id\":\"ch-7\",\"channelName\":\"City Radio\","
            + "\"url\":\"https://media.newsapp.example/live/radio.m3u8\",\"liveProgramName\":\"Morning\"}";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private RftLiveDetailActivity open() {
        return open(LIVE);
    }

    private RftLiveDetailActivity open(String live) {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        Intent intent = new Intent(app, RftLiveDetailActivity.class);
        // The extras the channel list (RtfBroadcastFragment) hands to the route.
        Bundle args = new Bundle();
        args.putParcelable("RTFLiveBean", new Gson().fromJson(live, RTFLiveBean.class));
        args.putInt("RTFType", 2);
        intent.putExtras(args);
        RftLiveDetailActivity activity = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensPlayingTheChannelWithItsProgrammeList() {
        RftLiveDetailActivity activity = open();

        assertEquals("City Radio", activity.tvTitle.getText().toString());
        assertEquals("https://media.newsapp.example/live/radio.m3u8", activity.player.getUrl());
        assertTrue(activity.player.isInPlayingState());
        EPGFragment page = (EPGFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_rft_content);
        assertEquals("ch-7", page.channelId);
    }

    /** The EPG: the channel's programmes come from the server; a tap on one that has been on plays it back. */
    @Test
    public void programmeListFromTheServerPlaysBackATappedProgramme() throws Exception {
        RftLiveDetailActivity activity = open("{\"id\":\"3003\",\"channelName\":\"City TV\","
                + "\"url\":\"https://media.newsapp.example/live/tv3003.m3u8\"}");
        EPGFragment page = (EPGFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_rft_content);
        for (int i = 0; i < 100 && page.epgAdapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, page.epgAdapter.getItemCount());
        assertEquals("Morning News", page.epgAdapter.getItem(0).getTitle());

        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        page.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://media.newsapp.example/vod/epg3302.mp4", activity.player.getUrl());
        assertEquals("City Weather", activity.tvTitle.getText().toString());
    }

    @Test
    public void chosenProgrammePlaysOnlyForThisChannel() {
        RftLiveDetailActivity activity = open();
        EPGBean past = new Gson().fromJson("{\"id\":\"p1\",\"title\":\"News at 8\","
                + "\"playBackUrl\":\"https://media.newsapp.example/vod/p1.mp4\"}", EPGBean.class);

        // Another channel's programme list is not this player's.
        EventBus.getDefault().post(new ChangeProgramEvent(past, "other", false));
        assertEquals("https://media.newsapp.example/live/radio.m3u8", activity.player.getUrl());

        // A programme that has been on plays back under its own title.
        EventBus.getDefault().post(new ChangeProgramEvent(past, "ch-7", false));
        assertEquals("https://media.newsapp.example/vod/p1.mp4", activity.player.getUrl());
        assertEquals("News at 8", activity.tvTitle.getText().toString());

        // The programme on air goes back to the stream.
        EventBus.getDefault().post(new ChangeProgramEvent(past, "ch-7", true));
        assertEquals("https://media.newsapp.example/live/radio.m3u8", activity.player.getUrl());
        assertEquals("City Radio", activity.tvTitle.getText().toString());
    }

    @Test
    public void programmeStateFollowsItsTimes() {
        long now = 1_000_000L;
        assertEquals(EPGFragment.EPGAdapter.STATE_PAST, EPGFragment.EPGAdapter.stateOf(epg(100, 900), now));
        assertEquals(EPGFragment.EPGAdapter.STATE_LIVE, EPGFragment.EPGAdapter.stateOf(epg(900_000, 1_100_000), now));
        assertEquals(EPGFragment.EPGAdapter.STATE_COMING, EPGFragment.EPGAdapter.stateOf(epg(1_100_000, 1_200_000), now));
        // Times that can't be read count as 0: the programme shows as played, never as coming.
        EPGBean unreadable = new Gson().fromJson("{\"startTime\":\"8:00\",\"endTime\":\"\"}", EPGBean.class);
        assertEquals(EPGFragment.EPGAdapter.STATE_PAST, EPGFragment.EPGAdapter.stateOf(unreadable, now));
    }

    private static EPGBean epg(long start, long end) {
        return new Gson().fromJson("{\"startTime\":\"" + start + "\",\"endTime\":\"" + end + "\"}", EPGBean.class);
    }
}
