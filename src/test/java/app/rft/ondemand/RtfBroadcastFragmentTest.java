package app.rft.ondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.util2.ChannelFragmentFactory;

/**
 * The broadcast list: the TV entry (source type "rft", rftType 3, as the elder home's 看电视 opens
 * it) in the default style is the broadcast list, which lists the TV channels from the stand-in
 * server; a tap on a channel with a stream opens its live screen with the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class RtfBroadcastFragmentTest {

    @Test
    public void channelOfTheSiteListsLiveChannelsAndOpensOne() throws Exception {
        Application app = PresenterTestSupport.bindLogicService();
        routeFrom(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean channel = new Gson().fromJson("{\"id\":\"40\",\"name\":\"广播电视\",\"sourceType\":\"rft\","
                + "\"rftType\":3}", ChannelBean.class);
        Fragment made = ChannelFragmentFactory.createChannelFragment(host, channel);
        assertTrue(made instanceof RFTFragment);
        RtfBroadcastFragment page = (RtfBroadcastFragment) made;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PresenterTestSupport.await(() -> page.adapter.getItemCount() > 0);

        assertEquals(1, page.adapter.getItemCount());
        assertEquals("City TV", ((RTFLiveBean) page.adapter.getItem(0)).getChannelName());

        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = page.recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RftLiveDetailActivity.class.getName(), opened.getComponent().getClassName());
        RTFLiveBean live = opened.getParcelableExtra("RTFLiveBean");
        assertEquals("3003", live.getId());
        assertEquals(2, opened.getIntExtra("RTFType", 0));
    }

    /** A radio and TV channel of any other type has no list: the placeholder shows its source. */
    @Test
    public void channelOfAnotherTypeShowsThePlaceholder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean channel = new Gson().fromJson("{\"id\":\"41\",\"name\":\"电视\",\"sourceType\":\"rft\","
                + "\"rftType\":5}", ChannelBean.class);
        Fragment made = ChannelFragmentFactory.createChannelFragment(host, channel);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, made).commitNow();

        assertTrue(made instanceof TestFragment);
        assertEquals("rft", ((TestFragment) made).tv.getText().toString());
    }

    /**
     * ARouter keeps the application of the first test that started it; a navigation without a
     * context starts its screen from there, so it is pointed at this test's application.
     */
    private static void routeFrom(Application app) throws ReflectiveOperationException {
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }
}
