/*
 * Drives NewsMultiTypeAdapter through a real RecyclerView inside a Robolectric activity. setUp
 * fixes the topic-with-picture view type, loads the two items in TOPICS and lays the list out, so
 * each test starts with two bound rows. The tests check the text the binder puts into each row,
 * the per-item binder cache that getHolderFor exposes, and the position and bean that a row click
 * reports after a header is added or an item is inserted above. The tests call layout after each
 * data change so new rows are bound before they are looked up.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The list base path: news beans go through MultiTypeAdapter, which picks the registered binder
 * for the row's type and binds the row's views in a RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewsMultiTypeAdapterTest {

    /**
     * The first item has a short title, a named source and a creation time. The second has only a
     * full title and an empty sourceName, so it covers the title fallback and the hidden source.
     */
    private static final String TOPICS = "["
            + "{\"id\":\"n1\",\"topicBean\":{\"id\":\"t1\",\"title\":\"City parks reopen\","
            + "\"shorttitle\":\"Parks\",\"sourceName\":\"City desk\",\"createtime\":\"2020-01-02 10:00:00\"}},"
            + "{\"id\":\"n2\",\"topicBean\":{\"id\":\"t2\",\"title\":\"New bus lines\",\"sourceName\":\"\"}}]";

    private AppCompatActivity activity;
    private RecyclerView recyclerView;
    private NewsMultiTypeAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        adapter = new NewsMultiTypeAdapter(activity);
        // This is set before the adapter is attached, so the first layout already uses the
        // topic-with-picture row for these items.
        adapter.setViewType(NewsMultiTypeAdapter.TYPE_TOPIC_WITH_PIC);
        // The anonymous TypeToken subclass keeps the generic List<NewsItemBean> type for Gson;
        // with a raw List, the elements would come back as maps instead of beans.
        List<NewsItemBean> items = new Gson().fromJson(TOPICS, new TypeToken<List<NewsItemBean>>() {
        }.getType());
        // A mutable ArrayList is passed because later tests remove and insert items through the
        // adapter.
        adapter.setData(new ArrayList<>(items));
        recyclerView.setAdapter(adapter);
        layout();
    }

    private void layout() {
        // An exact 1080 by 4000 size leaves room for every row, so
        // findViewHolderForAdapterPosition finds each one; a short height could leave a row unlaid
        // and make row fail.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // A null holder means the position was not laid out; this assertion reports the position
        // instead of failing with a NullPointerException.
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    @Test
    public void topicRowsShowTheirBeansThroughTheRegisteredBinder() {
        // Two children means both items were laid out, with no header.
        assertEquals(2, recyclerView.getChildCount());
        TextView title = row(0).findViewById(R.id.tv_title);
        TextView source = row(0).findViewById(R.id.tv_source);
        // The short title wins over the full one; a named source is shown.
        assertEquals("Parks", title.getText().toString());
        assertEquals(View.VISIBLE, source.getVisibility());
        assertEquals("City desk", source.getText().toString());

        TextView secondTitle = row(1).findViewById(R.id.tv_title);
        assertEquals("New bus lines", secondTitle.getText().toString());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_source).getVisibility());

        // The cache is keyed by view type and item id; assertSame on the class requires exactly
        // TopicWithPicContentHolder, not a subclass.
        assertSame(TopicWithPicContentHolder.class,
                adapter.getHolderFor(NewsMultiTypeAdapter.TYPE_TOPIC_WITH_PIC, "n1").getClass());
    }

    /** Removing the last row drops that row's cached binder, not a neighbour's. */
    @Test
    public void removingTheLastRowDropsItsOwnBinder() {
        // Data index 1 is item n2.
        adapter.removeItemAt(1);
        layout();

        assertEquals(1, adapter.getData().size());
        // n2's entry is gone while n1's remains, which shows removal matches by item id and not by
        // a shifted index.
        assertNull(adapter.getHolderFor(NewsMultiTypeAdapter.TYPE_TOPIC_WITH_PIC, "n2"));
        assertNotNull(adapter.getHolderFor(NewsMultiTypeAdapter.TYPE_TOPIC_WITH_PIC, "n1"));
    }

    /** With a header above the list, a row click reports the data index and its bean. */
    @Test
    public void rowClickUnderAHeaderReportsTheDataPosition() {
        // The header takes adapter position 0, so each data row sits one position lower than its
        // data index.
        adapter.addHeaderView(new View(activity));
        layout();
        List<Object> clicked = new ArrayList<>();
        // The cast selects the OnItemClickListener2 form, whose callback receives the position,
        // the bean and the view.
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, data, view) -> {
            clicked.add(position);
            clicked.add(data);
        });
        // Rows bound before the listener existed are bound again here, so they carry the new
        // listener.
        adapter.notifyDataSetChanged();
        layout();

        // Adapter position 2 is the second bean, data index 1.
        row(2).performClick();

        assertEquals(1, clicked.get(0));
        assertEquals("n2", ((NewsItemBean) clicked.get(1)).getId());
    }

    /** A row moved down by an insert above it, and not bound again, still reports its own bean. */
    @Test
    public void rowClickAfterAnInsertAboveReportsItsOwnBean() {
        List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, data, view) ->
                clicked.add(position + ":" + ((NewsItemBean) data).getId()));
        adapter.notifyDataSetChanged();
        layout();
        // Inserting n0 at index 0 moves n2 from position 1 to 2; the click must give 2 and n2, not
        // the position and bean from n2's earlier binding.
        adapter.addItemAt(0, new Gson().fromJson("{\"id\":\"n0\",\"topicBean\":{\"id\":\"t0\",\"title\":\"Pool opens\"}}", NewsItemBean.class));
        layout();

        row(2).performClick();

        assertEquals(List.of("2:n2"), clicked);
    }
}
