/*
 * Gets the politics home fragment from ARouter by its route, attaches it to a bare
 * FragmentActivity, and checks three things: its tabs, the first tab's list as filled from the
 * stub server, and the activity the ask button starts. The logic service is bound in-process
 * before the fragment is added, so its list request can reach the server. The list fills off the
 * main thread, so the test polls the first page's adapter.
 */
package com.dravator.module_politics.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.module_politics.R;
import com.dravator.module_politics.activity.PoliticAddQaActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The politics home as the main tabs open it ("/politics/newPoliticFragment"): one tab per kind
 * of question, the first listing the server's questions of kind 1; "ask" opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPoliticFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheFirstKindsQuestionsAndOpensAsking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With no context, navigation() on a fragment route returns a new fragment instance and
        // starts nothing.
        NewPoliticFragment page = (NewPoliticFragment) ARouter.getInstance().build("/politics/newPoliticFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("问政", tabs.getTabAt(0).getText().toString());
        ViewPager pager = page.getView().findViewById(R.id.view_pager);
        // instantiateItem returns the page the adapter creates or reuses for position 0, which
        // gives the test the first tab's list fragment.
        NewPoliticListFragment first = (NewPoliticListFragment) pager.getAdapter().instantiateItem(pager, 0);
        // The adapter is null until the list fragment sets it, so both conditions are polled. At
        // most 300 rounds, about 30 s of wall time.
        for (int i = 0; i < 300 && (first.adapter == null || first.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        List<String> ids = new ArrayList<>();
        // The data items are cast one by one, and the ids keep the list's order.
        for (Object item : first.adapter.getData()) {
            ids.add(((PoliticContentBean) item).getId());
        }
        assertEquals(Arrays.asList("4301", "4302"), ids);

        page.getView().findViewById(R.id.tv_ask).performClick();
        // Runs whatever the click queued, so the start is recorded before the host's queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PoliticAddQaActivity.class.getName(), started.getComponent().getClassName());
    }
}
