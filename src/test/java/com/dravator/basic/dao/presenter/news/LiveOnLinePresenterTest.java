package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.SiteThemeRule;
import server.StubServer;

/**
 * A presenter's request goes the whole way the app sends it: presenter, bound logic service,
 * logic class, repository, Retrofit service, the stand-in server, and back to the view.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOnLinePresenterTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void reportListRequestReachesServerAndReturnsToView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);

        RecordingView view = new RecordingView();
        LiveOnLinePresenter presenter = new LiveOnLinePresenter(app, view);
        presenter.requestLiveReportList(new ReportParams());

        for (int i = 0; i < 100 && view.result == null && view.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNull("request failed: " + view.error, view.error);
        assertNotNull("no reply reached the view", view.result);
        assertTrue(view.result.isSuccess());
        // The server pages from 1, and the presenter keeps a page number above 0 as it came.
        assertEquals(1, view.result.getPageNum());
        presenter.destroy();
    }

    private static class RecordingView implements LiveOnlineWrapper.View {
        LiveReportListResult result;
        String error;

        @Override
        public void setPresenter(LiveOnlineWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            error = action + " " + errorCode + " " + msg;
        }

        @Override
        public void handleLiveReportList(LiveReportListResult response) {
            result = response;
        }
    }
}
