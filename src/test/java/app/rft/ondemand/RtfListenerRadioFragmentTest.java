package app.rft.ondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.rtf.list.RadioChannelAdapter;
import app.util.WxApiManager;
import app.util2.ShareHelper;
import server.SiteThemeRule;
import server.StubServer;

/**
 * Listening to the radio: the radio channel style that the channel factory routes, given the radio
 * type. It lists the radio channels from the stand-in server in its channel row and plays the first;
 * a tap in the row, or in the all-channels sheet, plays that channel; share offers the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class RtfListenerRadioFragmentTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void listensToTheServersRadioChannels() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        // Style 1 of the radio channel is this screen ("传统电台风格").
        Fragment routed = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/rft/rftListenerRadioFragment").with(args).navigation();
        RtfListenerRadioFragment page = (RtfListenerRadioFragment) routed;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RadioChannelAdapter row = (RadioChannelAdapter) page.adapter;
        PresenterTestSupport.await(() -> row.getItemCount() > 0);

        // Only the radio channels (type 2) are listed, and the first one plays.
        assertEquals(2, row.getItemCount());
        assertEquals("City Radio", row.getItem(0).getChannelName());
        assertEquals("Music Radio", row.getItem(1).getChannelName());
        FragmentRftListenerRadioBinding views = (FragmentRftListenerRadioBinding) page.viewBinding;
        assertEquals("https://media.newsapp.example/live/radio3001.m3u8", views.audioPlayer.getUrl());
        // The tabs name the pages under the player: its chat, on-demand programmes and programme list.
        assertEquals("聊天", views.tlTabs.getTabAt(0).getText().toString());
        assertEquals("点播", views.tlTabs.getTabAt(1).getText().toString());
        assertEquals("节目单", views.tlTabs.getTabAt(2).getText().toString());

        // A tap on another channel in the row plays it.
        tapRow(page.recyclerView, 1);
        assertEquals("3002", row.getSelectedChannel().getId());
        assertEquals("https://media.newsapp.example/live/radio3002.m3u8", views.audioPlayer.getUrl());

        // The all-channels sheet lists the same channels; a tap there plays that one.
        views.ivAllChannel.performClick();
        idle();
        AllChannelDialogFragment sheet = null;
        for (Fragment shown : page.getChildFragmentManager().getFragments()) {
            if (shown instanceof AllChannelDialogFragment) {
                sheet = (AllChannelDialogFragment) shown;
            }
        }
        assertNotNull(sheet);
        RecyclerView sheetList = sheet.getView().findViewById(com.dravator.basic.rft.R.id.recyclerView);
        assertEquals(2, sheetList.getAdapter().getItemCount());
        tapRow(sheetList, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("3001", row.getSelectedChannel().getId());
        assertEquals("https://media.newsapp.example/live/radio3001.m3u8", views.audioPlayer.getUrl());

        // Share offers the channel that plays.
        views.ivShare.performClick();
        assertTrue(ShareHelper.getInstance().shareDialog.isShowing());
        assertEquals("City Radio", ShareHelper.getInstance().shareInfo.channelName);
        // WeChat is offered; its SDK finds no WeChat app here.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareHelper.getInstance().shareItems.get(0).getMedia());
        assertFalse(WxApiManager.getInstance().getApi().isWXAppInstalled());
    }

    /** A tap on a row: what the list hands its item-click listener. */
    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
