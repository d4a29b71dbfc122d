package com.dravator.basic.dao.presenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.SiteThemeRule;
import server.StubServer;

/**
 * A bottom tab loads its channels (the sub-channels of the tab's channel) from the server; once
 * the user has ordered them on the channel edit screen, later loads come in that order, with
 * channels the order doesn't know after them, and the channels the user took off or added stay so.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNewsFragmentPresenterTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void tabChannelsKeepTheUsersOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordingView view = new RecordingView();
        MainNewsFragmentPresenter presenter = new MainNewsFragmentPresenter(app, view);

        presenter.requestChannelResult(params());
        List<String> served = ids(await(view));
        assertEquals(Arrays.asList("11", "12", "13"), served);

        // The edit screen keeps 13 before 11, with 13 taken off the reader's channels, and drops 12
        // from the shown list.
        ChannelListResult edited = new ChannelListResult();
        List<ChannelBean> order = new ArrayList<>();
        order.add(byId(view.result, "13"));
        order.add(byId(view.result, "11"));
        order.get(0).setIsDefaultSub(0);
        edited.setList(order);
        presenter.cacheChannelResult(params(), edited);

        view.result = null;
        presenter.requestChannelResult(params());
        assertEquals(Arrays.asList("13", "11", "12"), ids(await(view)));
        assertEquals(0, byId(view.result, "13").getIsDefaultSub());
        assertEquals(1, byId(view.result, "11").getIsDefaultSub());
        presenter.destroy();
    }

    private static ChannelListParams params() {
        ChannelListParams params = new ChannelListParams();
        params.setPid("1");
        params.setUseLocalSort(true);
        return params;
    }

    private static ChannelListResult await(RecordingView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.result == null && view.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no channels: " + view.error, view.result);
        return view.result;
    }

    private static List<String> ids(ChannelListResult result) {
        List<String> ids = new ArrayList<>();
        for (ChannelBean bean : result.getList()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    private static ChannelBean byId(ChannelListResult result, String id) {
        for (ChannelBean bean : result.getList()) {
            if (id.equals(bean.getId())) {
                return bean;
            }
        }
        throw new AssertionError("no channel " + id);
    }

    private static class RecordingView implements MainNewsFragmentWrapper.View {
        ChannelListResult result;
        String error;

        @Override
        public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            error = action + " " + msg;
        }

        @Override
        public void handleChannelResult(ChannelListResult channelListResult) {
            result = channelListResult;
        }
    }
}
