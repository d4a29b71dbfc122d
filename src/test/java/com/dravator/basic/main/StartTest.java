package com.dravator.basic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.NotifyMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.advert.AdvertManager;
import app.api2.AppConstants;
import app.util.AdFileCache;
import app.util.AppUtils;
import app.util.SpUtils;
import server.StubServer;

/**
 * Starts the app from its launcher: the privacy popup on the first start of a version, agreeing
 * through it, the site information and splash advert requests to the stand-in server, and the
 * screen the splash then opens through its ARouter route (the main screen, as the stand-in site
 * has no guide pages), with its foot tabs and the first tab's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {

    private static final String MAIN = "com.dravator.basic.main.activity.MainActivity";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void firstStartAsksForConsentThenOpensMainScreen() throws Exception {
        Activity splash = launch();

        View agree = findInPopups(splash, R.id.tv_privacy_agree);
        assertNotNull("privacy popup not shown", agree);
        agree.performClick();

        assertEquals(MAIN, waitForStartedActivity(splash).getComponent().getClassName());
        // The site information came from the stand-in server's site file.
        assertEquals("City News", AppThemeInstance.getInstance().getSiteInfoName());
        assertTrue(SpUtils.getBoolean(splash, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(splash)));
        assertNull("popup still up", findInPopups(splash, R.id.tv_privacy_agree));
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        Activity splash = launch();

        findInPopups(splash, R.id.tv_privacy_exit).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getBoolean(splash, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(splash)));
    }

    @Test
    public void laterStartSkipsThePopup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(app), true);

        Activity splash = launch();

        assertNull(findInPopups(splash, R.id.tv_privacy_agree));
        assertEquals(MAIN, waitForStartedActivity(splash).getComponent().getClassName());
    }

    /**
     * The splash advert of the stand-in server's advert file shows once its picture is in the ad
     * cache: the first start downloads the advert file and the picture and goes on, the next one
     * shows the advert with its skip label, and tapping it hands the advert's page on to the main
     * screen.
     */
    @Test
    public void serverSplashAdvertShowsOnTheNextStartAndOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(app), true);
        String picture = "https://media.newsapp.example/upload/ad701.jpg";
        AdvertManager.instance = null;

        Activity first = launch();
        assertEquals(MAIN, waitForStartedActivity(first).getComponent().getClassName());
        for (int i = 0; i < 100 && !AdFileCache.isCached(picture, AppConstants.AD_CACHE_DIR); i++) {
            Thread.sleep(50);
        }
        assertTrue("advert picture not fetched", AdFileCache.isCached(picture, AppConstants.AD_CACHE_DIR));

        Activity splash = launch();
        // The advert is read on a worker thread, so the looper runs until it shows (or 5 s pass).
        for (int i = 0; i < 50 && splash.findViewById(R.id.tv_skip) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        TextView skip = splash.findViewById(R.id.tv_skip);
        assertNotNull("no advert shown", skip);
        assertTrue(skip.getText().toString().contains("跳过"));
        splash.findViewById(R.id.iv_img).performClick();

        Intent main = waitForStartedActivity(splash);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(main.getStringExtra("schemeUri").contains("festival.html"));
    }

    /** A tapped push notification starts the splash with its data; the main screen gets the message. */
    @Test
    public void pushMessageIsHandedToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(app), true);
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("data", "{\"title\":\"Flood warning\",\"content\":\"Rain tonight\",\"custom\":"
                        + "{\"id\":\"42\",\"contentType\":1,\"pubUrl\":\"https://media.newsapp.example/html/42.html\"}}");

        Intent main = waitForStartedActivity(launch(push));

        NotifyMessage message = main.getParcelableExtra("NotifyMessage");
        assertEquals("42", message.getId());
        assertEquals("Flood warning", message.getTitle());
    }

    /**
     * The main screen that the splash opens shows the site config's foot tabs and, on the first
     * (news) tab, the channels under its channel and the news of the first one, all from the
     * stand-in server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainScreenShowsFootTabsAndFirstChannelNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(app), true);
        // The presenters send through the logic service, which Android binds on request.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        Intent intent = waitForStartedActivity(launch());

        @SuppressWarnings("unchecked")
        Activity main = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(MAIN), intent).setup().get();
        View root = main.getWindow().getDecorView();
        for (int i = 0; i < 100 && findText(root, "City opens new riverside park") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }

        for (String tab : new String[]{"News", "Services", "Me"}) {
            assertNotNull("no foot tab " + tab, findText(root, tab));
        }
        assertNotNull("no channel tab", findText(root, "Headlines"));
        assertNotNull("no news of the first channel", findText(root, "City opens new riverside park"));
        record(root);
    }

    /** Prints the texts the main screen shows and saves what it draws as target/start-screen.png. */
    private static void record(View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Main screen shows: " + texts);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View root, List<String> texts) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Starts the launcher activity; the main group's route index names the screens it opens. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Activity launch(Intent launch) throws Exception {
        assertNotNull("no launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper run (requests answer on other threads) until the activity starts another. */
    private static Intent waitForStartedActivity(Activity from) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(from.getApplication()).getNextStartedActivity();
            }
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
    }

    /** The shown text view under root whose text is the given one, or null. */
    private static View findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findInPopups(Activity activity, int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View root : windows.getViews()) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
