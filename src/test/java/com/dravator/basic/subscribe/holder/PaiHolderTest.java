/*
 * Binds two posts parsed from JSON through TakeHandAdapter inside a real RecyclerView and reads
 * the bound text back from each row's views. The list is measured and laid out by hand at 1080 by
 * 6000, so both rows get holders without a draw pass. listPattern is set before the adapter is
 * attached, so the own-list status views are bound from the start.
 */
package com.dravator.basic.subscribe.holder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import subscribe.list.TakeHandAdapter;

/**
 * The take-hand list: TakeHandAdapter hands itself to PaiHolder, which binds each post's title,
 * praise count and, in the user's own list (pattern 209), the review state.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiHolderTest {

    @Test
    public void ownPostsShowTheirReviewState() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        TakeHandAdapter adapter = new TakeHandAdapter(activity);
        // Set before the adapter is attached, so the pattern is in place when the rows first bind.
        adapter.listPattern = 209;
        // Only mediaBean fields are filled: the second post has no praiseCount, and states 2 and 3
        // give the two status texts checked below.
        List<NewsItemBean> items = new Gson().fromJson("[{\"id\":\"p1\",\"mediaBean\":{\"title\":\"Snow on the bridge\","
                + "\"praiseCount\":12,\"state\":2}},{\"id\":\"p2\",\"mediaBean\":{\"title\":\"Market day\",\"state\":3}}]",
                new TypeToken<List<NewsItemBean>>() {
                }.getType());
        adapter.setData(new ArrayList<>(items));
        list.setAdapter(adapter);
        // Measuring and laying out by hand makes RecyclerView create and bind holders now; 6000 px
        // is tall enough for both rows, so findViewHolderForAdapterPosition finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Snow on the bridge", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_pai_praise_count)).getText().toString());
        assertEquals("待审核", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("已通过", ((TextView) second.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_state).getVisibility());
    }
}
