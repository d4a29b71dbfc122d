/*
 * Binds LiveSceneAdapter and LiveReportAdapter to beans parsed from JSON with Gson, lays each
 * adapter out in a RecyclerView inside a real activity, and checks the views bound in the rows.
 * The show helper measures and lays out the list at a fixed size so the rows exist at once, and
 * row fetches a row's view or fails with its position. SiteThemeRule supplies the theme colour the
 * rows read, and the runner uses SDK 35.
 */
package app.live.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.SiteThemeRule;

/**
 * A live room's lists: the scenes (other camera positions) marked by their live state, and the
 * reporters' posts with who wrote them and when.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveRoomListsTest {

    /** The rows take the site's theme colour. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * The anonymous TypeToken subclass keeps the generic type List<LiveReportBean>, so Gson builds
     * beans rather than generic maps.
     */
    private static List<LiveReportBean> beans(String json) {
        return new Gson().fromJson(json, new TypeToken<List<LiveReportBean>>() {
        }.getType());
    }

    /**
     * Measuring exactly 1080 by 6000 and laying out straight away makes the list create and bind
     * its rows without waiting for a frame; the 6000 height leaves room for every row these tests
     * use.
     */
    private static RecyclerView show(AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 6000);
        return recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        // The list returns null for a position that has no laid-out holder, so the assertion below
        // names the missing row instead of failing later with a null pointer.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    @Test
    public void eachSceneWearsTheBadgeOfItsLiveState() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveSceneAdapter adapter = new LiveSceneAdapter(activity);
        adapter.setList(beans("[{\"id\":\"s1\",\"title\":\"Coming\",\"liveType\":1},"
                + "{\"id\":\"s2\",\"title\":\"On air\",\"liveType\":2},"
                + "{\"id\":\"s3\",\"title\":\"Replay\",\"liveType\":3},"
                + "{\"id\":\"s4\",\"title\":\"Unknown\",\"liveType\":9}]"));
        RecyclerView list = show(activity, adapter);
        // Entry i is the badge expected for row i, whose liveType is i + 1, so rows 0 to 2 stand
        // for liveType 1, 2 and 3.
        int[] badges = {R.drawable.ic_live_notice, R.drawable.ic_live_living2, R.drawable.ic_live_review};
        for (int i = 0; i < badges.length; i++) {
            ImageView state = row(list, i).findViewById(R.id.iv_state);
            assertEquals(View.VISIBLE, state.getVisibility());
            // The shadow reports which drawable resource the background was created from, so the
            // badge is compared by resource id rather than by pixels.
            assertEquals(badges[i], shadowOf(state.getBackground()).getCreatedFromResId());
        }
        // A state the app does not know shows no badge.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.iv_state).getVisibility());
        // Row 1 shows the bean's title as given, so the badge and the title come from the same
        // bean.
        assertEquals("On air", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aReportShowsItsReporterTimeAndText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveReportAdapter adapter = new LiveReportAdapter(activity);
        adapter.setList(beans("[{\"itemType\":1,\"id\":\"r1\",\"reporterName\":\"Li Ming\","
                + "\"createtime\":\"2020-03-04 05:06:07\",\"content\":\"The bridge opens at noon.\"}]"));
        // The list holds a single report, so row 0 is that report's view.
        View row = row(show(activity, adapter), 0);
        // The reporter's name is shown exactly as it was given in reporterName.
        assertEquals("Li Ming", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Older posts carry their date and time of day.
        assertEquals("2020-03-04 05:06", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        // The post's content is shown unchanged in the content view.
        assertEquals("The bridge opens at noon.", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
