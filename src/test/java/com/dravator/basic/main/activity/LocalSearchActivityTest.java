package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.channel.SjServiceFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The service search: the services tab's search button opens "/main/GovernmentServiceSearchActivity"
 * with the tab's services from the stand-in server; typing lists the services whose name holds
 * the text, and a tapped result opens the service's page.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSearchActivityTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the services tab. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void typedTextFindsTheTabsServices() throws Exception {
        // ARouter keeps the application it was first started with; routes opened without a
        // context start from this test's application.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SjServiceFragment tab = new SjServiceFragment();
        tab.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 300 && tab.services.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        tab.viewBinding.ivSearch.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocalSearchActivity.class.getName(), opened.getComponent().getClassName());

        LocalSearchActivity search = Robolectric.buildActivity(LocalSearchActivity.class, opened).setup().get();
        search.searchEdit.setText("bill");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.results.size());
        assertEquals("Water bill", ((ServiceBean) search.results.get(0)).getServicename());

        ViewGroup content = (ViewGroup) ((ViewGroup) search.binding.viewContent).getChildAt(0);
        RecyclerView list = (RecyclerView) content.getChildAt(1);
        list.getChildAt(0).performClick();
        Intent page = shadowOf(search).getNextStartedActivity();
        WebBean web = page.getParcelableExtra("web_bean");
        assertEquals("https://media.newsapp.example/html/water.html", web.getUrl());
    }
}
