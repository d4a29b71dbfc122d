package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rft.ondemand.RftProgramVodListHorFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * Programme cards and episodes: a channel without a live stream, opened with the extras the
 * broadcast list hands it, shows the channel's programmes from the stand-in server as cards; a card
 * tapped plays that programme and lists its episodes, and a tapped episode plays.
 */
@RunWith(RobolectricTestRunner.class)
public class RftWithOutLiveActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void programmeCardsListTheirEpisodesAndPlayThem() throws Exception {
        RftWithOutLiveActivity screen = open("3003");
        RftProgramVodListHorFragment page = (RftProgramVodListHorFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_rft_content);
        PresenterTestSupport.await(() -> page.programAdapter.getItemCount() > 0);

        assertEquals("City TV News Channel", screen.tvTitle.getText().toString());
        assertEquals(2, page.programAdapter.getItemCount());

        tapRow(page.viewBinding.programRecyclerview, 0);
        PresenterTestSupport.await(() -> page.adapter.getItemCount() > 0);
        assertEquals("https://media.newsapp.example/vod/p3101.mp4", screen.player.getUrl());
        assertEquals("Evening News", screen.tvTitle.getText().toString());
        assertEquals(2, page.adapter.getItemCount());
        assertEquals(View.VISIBLE, page.viewBinding.tvTitleSnippet.getVisibility());

        tapRow(page.viewBinding.recyclerView, 1);
        assertEquals("https://media.newsapp.example/vod/s3202.mp4", screen.player.getUrl());
        assertEquals("Evening News, 2 May", screen.tvTitle.getText().toString());
    }

    /** A programme opened by its id is let go on its card once one of its episodes is tapped. */
    @Test
    public void episodeTapLetsGoOfTheProgrammeOpenedById() throws Exception {
        RftWithOutLiveActivity screen = open("3102");
        RftProgramVodListHorFragment page = (RftProgramVodListHorFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_rft_content);
        PresenterTestSupport.await(() -> page.adapter.getItemCount() > 0);
        assertEquals("City Talk", page.programAdapter.getItem(1).getTitle());

        tapRow(page.viewBinding.recyclerView, 0);
        assertEquals("https://media.newsapp.example/vod/s3201.mp4", screen.player.getUrl());
        assertFalse(page.programAdapter.getItem(1).isSelect());
    }

    /** The channel's screen, opened with the extras the broadcast list hands it and programId. */
    private static RftWithOutLiveActivity open(String programId) {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        Bundle args = new Bundle();
        args.putString("channelId", "3003");
        args.putString("programId", programId);
        args.putInt("RTFType", 2);
        args.putString("programName", "City TV News Channel");
        Intent intent = new Intent(app, RftWithOutLiveActivity.class).putExtras(args);
        return Robolectric.buildActivity(RftWithOutLiveActivity.class, intent).setup().get();
    }

    /** A tap on a row: what the list hands its item-click listener. */
    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
