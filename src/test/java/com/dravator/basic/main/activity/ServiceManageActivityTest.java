/*
 * The test puts the services tab in a bare host and waits for its list from the StubServer. It
 * then follows the manage button's for-result intent into a separately built ServiceManageActivity
 * and adds one service there. It checks that the header list, the Room table and the result intent
 * agree. The result is handed back to the groups fragment by calling onActivityResult directly.
 * The helpers find views by text and reduce beans to names, so lists compare as plain strings.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.channel.ServiceRecommendFragment;
import app.channel.SjServiceFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * Managing the common services: the services tab's manage button opens ServiceManageActivity
 * with the server's service groups; tapping a service's add mark puts it among the common
 * services, and "Done" stores them and hands the change back, so the tab's grid shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManageActivityTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the services tab. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any fragment sends a request.
        StubServer.start();
    }

    @Test
    public void addedServiceIsStoredAndShownByTheTab() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SjServiceFragment tab = new SjServiceFragment();
        tab.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Bounded poll: each round advances the main looper 100 ms and sleeps 20 ms of real time,
        // so background responses can post back. It stops once the tab holds services, or after
        // 300 rounds.
        for (int i = 0; i < 300 && tab.services.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The groups fragment is a child of the tab in fl_container_fragment and only exists once
        // the tab has loaded.
        ServiceRecommendFragment groups = (ServiceRecommendFragment) tab.getChildFragmentManager()
                .findFragmentById(R.id.fl_container_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        groups.getView().findViewById(R.id.iv_manager).performClick();

        // The manage screen is only recorded as started for a result from the host, not run. It is
        // then built from the same intent below.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ServiceManageActivity.class.getName(), opened.intent.getComponent().getClassName());
        ServiceManageActivity manage = Robolectric.buildActivity(ServiceManageActivity.class, opened.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both groups come from the server's data, handed over through the intent.
        assertEquals(2, manage.serviceGroups.size());
        List<String> common = names(manage.getHeaderData());
        // Precondition: the service about to be added must not already be common.
        assertTrue(common.toString(), !common.contains("Water bill"));

        // The add mark shows on a service that isn't common yet; its tap adds it.
        RecyclerView groupList = (RecyclerView) ((ViewGroup) manage.binding.viewContent).getChildAt(0);
        // The first group, under the common services, scrolled into the small screen.
        groupList.scrollToPosition(1);
        // Lets the RecyclerView lay out the rows scrolled into view.
        shadowOf(Looper.getMainLooper()).idle();
        // withText returns the first matching TextView in depth-first order. row climbs to the
        // list item, so the click reaches the row's listener.
        View waterBill = row(withText(manage.getWindow().getDecorView(), "Water bill"));
        assertEquals(View.VISIBLE, waterBill.findViewById(R.id.iv_add_img).getVisibility());
        waterBill.performClick();
        // The expected list is the old common list plus the new name at its end. assertEquals on
        // lists also checks that order.
        common.add("Water bill");
        assertEquals(common, names(manage.getHeaderData()));

        withText(manage.binding.navTitleBar, manage.getString(R.string.service_manage_done)).performClick();
        assertTrue(manage.isFinishing());
        Intent answer = shadowOf(manage).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        List<String> stored = new ArrayList<>();
        // Reads the rows Done wrote, straight from the app's database.
        for (ServiceData row : AppDataBase.getInstance(manage).serviceDao().getAll()) {
            stored.add(row.getServiceBean().getServicename());
        }
        assertTrue(stored.toString(), stored.containsAll(common) && stored.size() == common.size());

        // The tab takes the answer and shows the stored services in its grid.
        groups.onActivityResult(opened.requestCode, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(common, names(groups.services));
    }

    /**
     * Depth-first search that returns the first match or null. contentEquals compares the text's
     * characters whatever CharSequence type it is.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Precondition: the view must sit inside a RecyclerView, or the climb runs past the root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<String> names(List<ServiceBean> services) {
        List<String> names = new ArrayList<>();
        for (ServiceBean s : services) {
            names.add(s.getServicename());
        }
        return names;
    }
}
