/*
 * Drives the main screen's presenter through the bound logic service against StubServer, and
 * records which logic action reported each empty popup file under its error code. The test binds
 * ALogicService by hand before building the presenter. It then sends the eject request, waits for
 * that reply, sends the float request and waits for a second reply, so each step sees its own
 * reply arrive. RecordingView keeps only handleError calls, in a map from error code to action,
 * and the assertions read that map.
 */
package com.dravator.basic.dao.presenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The main screen asks for the site's eject and float popup files; when a file lists no popup the
 * view must hear which one, by the error code it reads (0: no eject popup, 1: no float popup).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPresenterTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * Each URL names a popup file the server lists no popup in; the test passes each one through
     * PopNewsParams.setJsonUrl.
     */
    private static final String EJECT = "https://media.newsapp.example/json/eject/eject.ejectjson";
    private static final String FLOAT = "https://media.newsapp.example/json/eject/float.ejectjson";

    /**
     * Starts the server once for the whole class, before any test binds the service or sends a
     * request.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void emptyPopupFilesAreToldApartByCode() throws Exception {
        // This is the binding PresenterTestSupport.bindLogicService does, without the server
        // start. Robolectric hands this binder to any bindService call for ALogicService, so it
        // must be set before the presenter is built.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);

        RecordingView view = new RecordingView();
        MainActivityPresenter presenter = new MainActivityPresenter(app, view);
        // The eject file is sent with false and the float file with true; with those pairings the
        // replies carry NO_POP and NO_FLOAT.
        presenter.requestPopupsNews(params(EJECT), false);
        await(view, 1);
        presenter.requestPopupsNews(params(FLOAT), true);
        await(view, 2);

        // Codes are map keys, so two replies with the same code would count once; a size of 2 plus
        // both keys shows each request got its own code.
        assertEquals("replies: " + view.codes, 2, view.codes.size());
        assertTrue(view.codes.containsKey(MainActivityPresenter.NO_POP));
        assertTrue(view.codes.containsKey(MainActivityPresenter.NO_FLOAT));
        // Both requests go through the same logic class, so the action is that class's name either
        // way.
        for (String action : view.codes.values()) {
            assertEquals(PopNewsLogic.class.getName(), action);
        }
        presenter.destroy();
    }

    /** Lets the replies (answered on other threads) reach the view. */
    private static void await(RecordingView view, int replies) throws InterruptedException {
        // Runs up to 150 rounds of 100 ms looper time, each with a 20 ms real sleep (about 3 s of
        // sleeping), and stops once the wanted number of codes has come. It never fails by itself,
        // so a missing reply shows up in the size assertion.
        for (int i = 0; i < 150 && view.codes.size() < replies; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static PopNewsParams params(String url) {
        PopNewsParams params = new PopNewsParams();
        params.setJsonUrl(url);
        return params;
    }

    private static class RecordingView implements MainActivityWrapper.View {
        final Map<Integer, String> codes = new HashMap<>();

        @Override
        public void setPresenter(MainActivityWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            // A repeated code overwrites the earlier action instead of adding an entry.
            codes.put(errorCode, action);
        }

        @Override
        public void handleAddIntegral(AddIntegralResponse response) {
        }

        @Override
        public void handlePopNews(PopDataBean popDataBean) {
        }

        @Override
        public void handleSiteInfoResult(RequestSiteInfoResult result) {
        }

        @Override
        public void handleUserFollowList() {
        }

        @Override
        public void handleUserInfo(UserInfoBean userInfoBean) {
        }

        @Override
        public void handleWebStyle(boolean isEnable) {
        }
    }
}
