/*
 * Builds ChannelEditActivity for each test from an intent of four channels. The tests read and tap
 * its three lists through cell and names, then read what the screen left in ChannelUtil's static
 * change event. Because that event is shared, setUp clears it after the build and tearDown clears
 * it again after destroying the activity, so each test sees only what its own actions wrote. The
 * adding and dragging tests finish the screen before reading the event; picking a channel finishes
 * it by itself.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.advert.ChannelUtil;
import app.news.ui.LabelFragment;
import app.news.ui.LabelEerDuoSiFragment;

/**
 * The channel editor ("/news/changeChannel") as the main screen opens it: the channel list, the
 * pager position and the news channel id as extras. It shows the reader's channels (fixed ones
 * first) above the ones to add, study channels apart, and hands back through ChannelUtil what the
 * reader did.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelEditActivityTest {

    /**
     * Kept so tearDown can take the same activity through pause, stop and destroy.
     */
    private ActivityController<ChannelEditActivity> controller;

    @Before
    public void setUp() {
        // The news route group registers only once all its screens compile; until then the one
        // route this screen navigates to is added as the group table declares it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/LabelEerDuoSiFragment",
                RouteMeta.build(RouteType.FRAGMENT, LabelEerDuoSiFragment.class,
                        "/news/labeleerduosifragment", "news", null, -1, Integer.MIN_VALUE)));
        // Gson parses these unquoted keys and single-quoted values leniently. As the first test's
        // assertions show, isFixed 1 puts 要闻 first among the reader's channels and isDefaultSub 1
        // places 体育 there too. 科技, with 0, goes to the list to add, and the longCode channel lands
        // in the study list.
        ArrayList<ChannelBean> channels = new ArrayList<>();
        channels.add(channel("{alias:'yaowen',name:'要闻',isFixed:1,isDefaultSub:1}"));
        channels.add(channel("{alias:'sports',name:'体育',isDefaultSub:1}"));
        channels.add(channel("{alias:'tech',name:'科技',isDefaultSub:0}"));
        channels.add(channel("{alias:'study1',name:'学习',isDefaultSub:0,longCode:'study_01'}"));
        // Extras as the main screen sends them: the channel list, pager position 1 and news
        // channel id "1".
        Intent intent = new Intent()
                .putParcelableArrayListExtra("channelList", channels)
                .putExtra("selectIndex", 1)
                .putExtra("channelId", "1");
        controller = Robolectric.buildActivity(ChannelEditActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the build, so an event written while the screen started cannot be mistaken
        // for one from the test's taps.
        ChannelUtil.setChannelChangeEvent(null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ChannelUtil.setChannelChangeEvent(null);
    }

    @Test
    public void addingAChannelHandsBackTheChangedList() {
        ChannelEditActivity activity = controller.get();
        assertEquals(List.of("要闻", "体育"), names(activity, R.id.rv_label_selected));
        assertEquals(List.of("科技"), names(activity, R.id.rv_label_unselected));
        assertEquals(List.of("学习"), names(activity, R.id.rv_label_local));

        // Tapping a channel to add moves it to the end of the reader's channels.
        cell(activity, R.id.rv_label_unselected, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("要闻", "体育", "科技"), names(activity, R.id.rv_label_selected));

        // The change event is read only after finish, since the screen is expected to have filled
        // it by then.
        activity.finish();
        ChannelListChangeEvent event = ChannelUtil.getChannelChangeEvent();
        assertTrue(event.isChangeChannel);
        ChannelBean added = event.getChannelList().get(2);
        assertEquals("tech", added.getAlias());
        // The added channel comes back with isDefaultSub set to 1, although it went in as 0.
        assertEquals(1, added.getIsDefaultSub());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** In edit mode a long press drags one of the reader's channels before another; the order is handed back. */
    @Test
    public void draggingAChannelHandsBackTheNewOrder() {
        ChannelEditActivity activity = controller.get();
        // Adds 科技 first, so the reader's list holds three channels before edit mode is turned on.
        cell(activity, R.id.rv_label_unselected, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_label_edit).performClick();

        // performLongClick returns true only if a listener consumed the press, which shows edit
        // mode accepted it.
        assertTrue(cell(activity, R.id.rv_label_selected, 2).performLongClick());
        // The drag helper reports the dragged cell passing the one before it.
        LabelFragment editor = (LabelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_view);
        // Calls onItemMove directly, as the drag helper would. Moving from 2 to 1 places 科技 before
        // 体育.
        editor.onItemMove(2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("要闻", "科技", "体育"), names(activity, R.id.rv_label_selected));

        activity.finish();
        ChannelListChangeEvent event = ChannelUtil.getChannelChangeEvent();
        assertTrue(event.isChangeChannel);
        assertEquals("tech", event.getChannelList().get(1).getAlias());
        assertEquals("sports", event.getChannelList().get(2).getAlias());
    }

    @Test
    public void pickingOneOfTheReadersChannelsClosesWithItAndNoChange() {
        ChannelEditActivity activity = controller.get();
        // Outside edit mode, tapping one of the reader's channels picks it. Index 1 is 体育, alias
        // sports.
        cell(activity, R.id.rv_label_selected, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        ChannelListChangeEvent event = ChannelUtil.getChannelChangeEvent();
        assertEquals("sports", event.getSelectChannel().getAlias());
        assertFalse(event.isChangeChannel);
    }

    private static ChannelBean channel(String json) {
        return new Gson().fromJson(json, ChannelBean.class);
    }

    private static View cell(Activity activity, int listId, int index) {
        RecyclerView list = activity.findViewById(listId);
        // Measuring with 0 leaves both dimensions unspecified. The 1000 by 2000 layout then makes
        // the layout manager create views, without which findViewByPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    private static List<String> names(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        // The count comes from the adapter, and each name is read through cell, which lays the
        // list out again before every lookup.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) cell(activity, listId, i).findViewById(R.id.tv_label)).getText().toString());
        }
        return names;
    }
}
