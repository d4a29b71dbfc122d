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

import app.news.list.NewsListFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A leader of the leader list, handed over as the list's tap hands it, opens the leader's page, which lists the news of the
 * leader's channel from the server.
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
        NewsListFragment news = (NewsListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.view_content);
        for (int i = 0; i < 200 && (news.adapter == null || news.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Mayor visits the new hospital site"));
        assertEquals("Wang Fang", detail.leader.getLeaderName());
    }
}
