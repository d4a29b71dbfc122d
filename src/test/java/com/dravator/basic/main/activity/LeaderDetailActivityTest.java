package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;


import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderIntroFragment;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.channel.LeaderNewsContentFragment;
import app.news.list.NewsListFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A leader of the leader list, handed over as the list's tap hands it, opens the leader's page: the
 * leader's introduction, then the news the server files under the leader's label.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderDetailActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void tappedLeaderShowsTheLeadersNews() throws Exception {
        LeaderMoreActivity more = Robolectric.buildActivity(LeaderMoreActivity.class).setup().get();
        LeaderListFragmentOld list = (LeaderListFragmentOld) more.getSupportFragmentManager()
                .findFragmentById(R.id.view_content);
        for (int i = 0; i < 300 && list.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The list's tap hands the leader it shows over under "LEADER_DATA".
        Bundle extras = new Bundle();
        extras.putParcelable("LEADER_DATA", (LeaderBean) list.adapter.getData().get(0));
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), LeaderDetailActivity.class).putExtras(extras);

        LeaderDetailActivity detail = Robolectric.buildActivity(LeaderDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The leader shows an introduction, so it is the first of the two pages, the news the second.
        assertEquals(2, detail.pager.getAdapter().getCount());
        assertTrue(detail.pager.getAdapter().instantiateItem(detail.pager, 0) instanceof LeaderIntroFragment);
        LeaderNewsContentFragment news = (LeaderNewsContentFragment) detail.pager.getAdapter().instantiateItem(detail.pager, 1);
        assertEquals(List.of("Mayor visits the new hospital site"), titles(news));
        assertEquals("Wang Fang", detail.leader.getLeaderName());
    }

    /**
     * The countdown header hands over a leader of its news channel's id only, with no label code:
     * the page lists that channel's news (City, 12).
     */
    @Test
    public void countdownLeaderShowsItsChannelsNews() throws Exception {
        LeaderBean leader = new LeaderBean();
        leader.setId("12");
        Bundle extras = new Bundle();
        extras.putParcelable("LEADER_DATA", leader);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), LeaderDetailActivity.class).putExtras(extras);

        LeaderDetailActivity detail = Robolectric.buildActivity(LeaderDetailActivity.class, opened).setup().get();
        NewsListFragment news = (NewsListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.view_content);
        assertTrue(titles(news).contains("New bus routes for the east district"));
    }

    private static List<String> titles(NewsListFragment news) throws InterruptedException {
        for (int i = 0; i < 200 && (news.adapter == null || news.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }
}
