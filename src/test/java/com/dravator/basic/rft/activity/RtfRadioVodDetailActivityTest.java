/*
 * Walks the radio on-demand flow end to end. A programme list fragment for channel 3001 fills from
 * StubServer, and a tap on its first row starts the radio detail activity. That activity, built
 * from the captured intent, plays the programme's episode under its title, and its play-list sheet
 * lists that one episode. The service binding and the ARouter context change come before the
 * fragment is created, because the row tap's started screen is found on the application rather
 * than the host.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding;
import com.dravator.basic.rft.fragment.RftVodListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.dialog.OnDemandListDialog;
import app.rft.ondemand.RtfOnDemandDetailFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * On demand: the radio player's programme page (what its pager builds for the channel) lists the
 * programmes from the stand-in server; a tap opens the radio on-demand detail, which plays the
 * programme's first episode and lists its episodes in the play-list sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RtfRadioVodDetailActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void programmeOpensAndPlaysItsEpisodes() throws Exception {
        // The server starts inside the test, as the class has no @BeforeClass.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A real ALogicService is created and its binder registered on the application's shadow,
        // so a bindService for that component gets this binder back in-process.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        // Without this, the started activity would be recorded on an earlier test's application,
        // and getNextStartedActivity below would find nothing.
        routeFrom(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RftVodListFragment programmes = RftVodListFragment.newInstance("3001", 2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, programmes).commitNow();
        // Waits for programmes to arrive before the first row's name is read.
        PresenterTestSupport.await(() -> programmes.vodListAdapter.getItemCount() > 0);
        assertEquals("City Radio FM 98.6", programmes.vodListAdapter.getItem(0).getProgramName());

        // The list has no real window, so it is measured and laid out at 1080 by 1920 to create
        // view holders; without this, findViewHolderForAdapterPosition returns null.
        programmes.recyclerView.measure(0, 0);
        programmes.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = programmes.recyclerView.findViewHolderForAdapterPosition(0);
        // Fails here with a clear assertion, rather than with a NullPointerException on the click,
        // if no holder was bound.
        assertNotNull(row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the application's shadow, not the host's, because the activity is started from
        // the context routeFrom set.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RtfRadioVodDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The detail screen is built from that exact intent, so it reads the extras the list put
        // in.
        RtfRadioVodDetailActivity detail = Robolectric.buildActivity(RtfRadioVodDetailActivity.class, opened).setup().get();
        assertEquals("City Radio FM 98.6", ((TextView) detail.findViewById(R.id.tv_rft_title)).getText().toString());
        RtfOnDemandDetailFragment page = (RtfOnDemandDetailFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.fl_rft_content);
        // The cast to FragmentRftOnDemandBinding gives typed access to the player, title and
        // play-list views.
        FragmentRftOnDemandBinding views = (FragmentRftOnDemandBinding) page.viewBinding;
        // The episode URL is set only after the detail page's own request is answered, so the wait
        // is on the player having a URL.
        PresenterTestSupport.await(() -> views.player.getUrl() != null);
        // The programme's one episode plays under its title.
        assertEquals("https://media.newsapp.example/vod/p3103.mp3", views.player.getUrl());
        assertEquals("Morning Traffic", views.tvTitle.getText().toString());

        views.tvPlayList.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up among the page's child fragments by the tag OnDemandListDialog,
        // once the looper has run the pending transaction.
        OnDemandListDialog sheet = (OnDemandListDialog) page.getChildFragmentManager().findFragmentByTag("OnDemandListDialog");
        assertNotNull(sheet);
        // The sheet's list fills separately, so it is awaited too; its single entry, id 3103,
        // matches the episode playing.
        PresenterTestSupport.await(() -> !sheet.getProgramBeanList().isEmpty());
        assertEquals(1, sheet.getProgramBeanList().size());
        assertEquals("3103", sheet.getProgramBeanList().get(0).getId());
    }

    /**
     * ARouter keeps the application of the first test that started it; a navigation without a
     * context starts its screen from there, so it is pointed at this test's application.
     */
    private static void routeFrom(Application app) throws ReflectiveOperationException {
        // set is called with a null target, which works only because mContext is a static field;
        // setAccessible lifts the private access check.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }
}
