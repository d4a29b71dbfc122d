/*
 * Builds a live-room goods list through LiveAdapter in a fresh activity for each call of show. The
 * list is given a panel type, a listener that logs each tap into a shared list, and goods parsed
 * from JSON. It is measured and laid out by hand so rows are bound. The cases check button text
 * and tap routing for type 5 and type 6, the tag image on the main goods title, and that binding a
 * row again does not add more promotion tags.
 */
package com.dravator.basic.core.gift.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.LiveShopListener;
import live.LiveAdapter;

/**
 * A live room's goods list: the panel's type (5 the anchor, 6 a viewer) decides what each goods
 * row's button says and what a tap on it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveShopHolderTest {

    /**
     * Each listener call adds one line here, in order. A test clears it when it checks a second
     * panel.
     */
    private final List<String> taps = new ArrayList<>();

    private final LiveShopListener listener = new LiveShopListener() {
        @Override
        public void onExplainClick(ShopBean item, int position) {
            taps.add("explain " + item.getShopName() + " " + position);
        }

        @Override
        public void onBuyClick(String shopUrl) {
            taps.add("buy " + shopUrl);
        }

        @Override
        public void onShowBackClick(ShopBean item) {
            taps.add("replay " + item.getShopName());
        }
    };

    /**
     * Each call builds a new activity and list. The explicit 1080 by 4000 measure and layout bind
     * the rows with no real frame, and the idle runs work posted while binding.
     */
    private RecyclerView show(int type, ShopBean... goods) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        LiveAdapter adapter = new LiveAdapter(activity);
        adapter.setType(type);
        adapter.setListener(listener);
        // The goods are copied into a resizable list, since Arrays.asList has a fixed size.
        adapter.setData(new ArrayList<>(Arrays.asList(goods)));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return recyclerView;
    }

    /**
     * Fields missing from the JSON keep their default values in the parsed ShopBean.
     */
    private static ShopBean shop(String json) {
        return new Gson().fromJson(json, ShopBean.class);
    }

    private static TextView button(RecyclerView list, int position) {
        // This returns null for a row that is not laid out. The assertion turns that into a clear
        // failure message.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView.findViewById(R.id.btn_start_explain);
    }

    @Test
    public void theAnchorExplainsGoodsAndAViewerBuysThem() {
        // On the anchor panel (type 5), Tea has explainState 3 and Rice has explainState 1.
        RecyclerView anchor = show(5,
                shop("{\"shopName\":\"Tea\",\"shopPrice\":\"9\",\"explainState\":3,\"shopUrl\":\"https://shop.example/tea\"}"),
                shop("{\"shopName\":\"Rice\",\"shopPrice\":\"5\",\"explainState\":1,\"shopUrl\":\"https://shop.example/rice\"}"));
        // The item being explained offers to stop; the others offer to start.
        assertEquals("取消讲解", button(anchor, 0).getText().toString());
        assertEquals("讲解宝贝", button(anchor, 1).getText().toString());
        // The tap on Rice's button calls onExplainClick with the item and its position, 1.
        button(anchor, 1).performClick();
        assertEquals(Arrays.asList("explain Rice 1"), taps);

        taps.clear();
        // On the viewer panel (type 6), the same button offers to buy. Tapping it passes the
        // item's shopUrl to onBuyClick.
        RecyclerView viewer = show(6,
                shop("{\"shopName\":\"Tea\",\"shopPrice\":\"9\",\"explainState\":3,\"shopUrl\":\"https://shop.example/tea\"}"));
        assertEquals("马上抢", button(viewer, 0).getText().toString());
        assertEquals(View.VISIBLE, button(viewer, 0).getVisibility());
        button(viewer, 0).performClick();
        assertEquals(Arrays.asList("buy https://shop.example/tea"), taps);
    }

    @Test
    public void mainGoodsTitleWearsItsTag() {
        RecyclerView list = show(6, shop("{\"shopName\":\"Tea\",\"shopPrice\":\"9\",\"isMainThrust\":1}"));
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        // Posted work runs before the title's spans are read.
        ShadowLooper.idleMainLooper();
        // isMainThrust 1 puts one ImageSpan at the first character of the title.
        assertEquals(1, ((Spanned) title.getText()).getSpans(0, 1, ImageSpan.class).length);
    }

    /** A row bound again (its item changed) shows its promotion tags once, not once per bind. */
    @Test
    public void aRowBoundAgainShowsItsTagsOnce() {
        // "Sale?Free post" gives two tag views, one for each part split at the question mark.
        RecyclerView list = show(6, shop("{\"shopName\":\"Tea\",\"shopPrice\":\"9\",\"promotionInformation\":\"Sale?Free post\"}"));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ViewGroup tags = row.itemView.findViewById(R.id.container);
        assertEquals(2, tags.getChildCount());

        // Without change animations the same row is bound again.
        list.setItemAnimator(null);
        list.getAdapter().notifyItemChanged(0);
        // A new measure and layout process the change and run the bind again.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        assertSame(row, list.findViewHolderForAdapterPosition(0));
        // The holder is the same one and still has 2 tags, so the second bind replaced the tags
        // rather than adding to them.
        assertEquals(2, tags.getChildCount());
    }
}
