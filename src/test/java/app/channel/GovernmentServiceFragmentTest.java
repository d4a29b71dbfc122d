package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * The service hall: the server's first service group fills the carousel, three services a page,
 * and the other groups the list below it.
 */
@RunWith(RobolectricTestRunner.class)
public class GovernmentServiceFragmentTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void firstGroupFillsTheCarouselAndTheOthersTheList() throws Exception {
        GovernmentServiceFragment page = open();
        for (int i = 0; i < 300 && page.services.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, page.services.size());
        assertEquals("Halls", page.viewBinding.tvTitle.getText().toString());
        assertEquals("Daily life", page.viewBinding.tvServiceCategoryName.getText().toString());
        // Two services make one page, which neither loops nor shows dots.
        assertEquals(1, page.viewBinding.cvBanner.pager.getAdapter().getItemCount());
        assertEquals(View.GONE, page.viewBinding.cvBanner.indicators.getVisibility());
        View firstPage = page.viewBinding.cvBanner.pager.getLayoutManager().findViewByPosition(0);
        assertEquals("Bus timetable", ((TextView) firstPage.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("Water bill", ((TextView) firstPage.findViewById(R.id.tv_right_top)).getText().toString());
        assertEquals(View.INVISIBLE, firstPage.findViewById(R.id.tv_right_bottom).getVisibility());
        // The page's empty area is no service: a tap there opens nothing.
        firstPage.performClick();
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());
        // The second group is the list's only row.
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("Government", ((ServiceGroupBean) page.adapter.getItem(0)).getGroupname());
    }

    /** Seven services give pages of three, three and one, with dots. */
    @Test
    public void servicesArePagedByThree() throws Exception {
        GovernmentServiceFragment page = open();
        // The server's groups arrive first, so they don't replace the groups shown below.
        for (int i = 0; i < 300 && page.services.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<ServiceBean> services = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ServiceBean service = new ServiceBean(String.valueOf(i));
            service.setServicename("Service " + i);
            services.add(service);
        }
        ServiceGroupBean group = new ServiceGroupBean();
        group.setServiceList(services);

        page.showServiceGroups(Collections.singletonList(group));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, page.viewBinding.cvBanner.pager.getAdapter().getItemCount());
        assertEquals(3, page.viewBinding.cvBanner.indicators.getChildCount());
        assertEquals(View.VISIBLE, page.viewBinding.cvBanner.indicators.getVisibility());
        assertEquals(7, page.services.size());
    }

    private static GovernmentServiceFragment open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GovernmentServiceFragment page = new GovernmentServiceFragment();
        Bundle args = new Bundle();
        args.putString("tabName", "Halls");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }
}
