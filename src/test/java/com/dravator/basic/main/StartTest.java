package com.dravator.basic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.service.GeTuiIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.advert.AdvertManager;
import app.api2.AppConstants;
import app.util.AdFileCache;
import app.util.AppUtils;
import app.util.SpUtils;
import server.StubServer;

/**
 * Starts the app from its launcher: the privacy popup on the first start of a version (agree,
 * exit, basic functions only), the site information and splash advert requests to the stand-in
 * server, the advert's countdown and taps, push and link entries, and the screen the splash then
 * opens through its ARouter route (the guide on the first start, then the main screen), with
 * its foot tabs and the first tab's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {

    private static final String MAIN = "com.dravator.basic.main.activity.MainActivity";
    private static final String BASIC = "com.dravator.basic.main.activity.BasicFunctionsActivity";

    /** Main screens opened by a test; they stay subscribed to the app's events until destroyed. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeMainScreens() {
        closeOpenedMainScreens();
    }

    /** Destroys the main screens that {@link #openMainScreen} opened. */
    public static void closeOpenedMainScreens() {
        for (ActivityController<? extends Activity> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
    }

    @Test
    public void firstStartAsksForConsentThenOpensMainScreen() throws Exception {
        Activity splash = launch();

        View agree = findInPopups(splash, R.id.tv_privacy_agree);
        assertNotNull("privacy popup not shown", agree);
        agree.performClick();

        // The bundled theme opens the guide on the first start: its pages, the last one opens the main screen.
        Activity guide = launch(waitForStartedActivity(splash));
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.view_pager)).getAdapter().getCount());
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) guide.findViewById(R.id.view_pager)).getChildAt(1).performClick();
        assertEquals(MAIN, waitForStartedActivity(guide).getComponent().getClassName());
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
        laterStart(app);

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
        Activity splash = launchWithServerAdvert();
        TextView skip = splash.findViewById(R.id.tv_skip);
        assertTrue(skip.getText().toString().contains("跳过"));
        splash.findViewById(R.id.iv_img).performClick();

        Intent main = waitForStartedActivity(splash);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(main.getStringExtra("schemeUri").contains("festival.html"));
    }

    /**
     * The advert's skip label counts its hold time (3 s) down each second; tapping it goes on to
     * the main screen with no advert page to open.
     */
    @Test
    public void splashAdvertCountsDownAndSkipGoesOn() throws Exception {
        Activity splash = launchWithServerAdvert();
        TextView skip = splash.findViewById(R.id.tv_skip);
        int left = Integer.parseInt(skip.getText().toString().replaceAll("\\D", ""));
        assertTrue(left >= 3);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(" 跳过 " + (left - 1) + " s ", skip.getText().toString());
        skip.performClick();

        Intent main = waitForStartedActivity(splash);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertNull(main.getStringExtra("schemeUri"));
    }

    /**
     * The consent's third choice, basic functions only: its dialog's "enter" opens the
     * basic-functions screen without storing consent, which lists the news of the first tab's
     * channels and keeps the app in the mode, so the next start goes straight back to it.
     */
    @Test
    public void basicFunctionsChoiceOpensTheBasicMode() throws Exception {
        Activity splash = launch();
        findInPopups(splash, R.id.tv_privacy_basic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        Intent basic = waitForStartedActivity(splash);
        assertEquals(BASIC, basic.getComponent().getClassName());
        assertFalse(SpUtils.getBoolean(splash, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(splash)));

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(BASIC);
        PresenterTestSupport.bindLogicService();
        View mode = Robolectric.buildActivity(cls, basic).setup().get().getWindow().getDecorView();
        // The mode lists the news of the first tab's channels.
        PresenterTestSupport.await(() -> findText(mode, "City opens new riverside park") != null);
        assertNotNull(findText(mode, "Headlines"));
        assertNotNull(findText(mode, "City opens new riverside park"));
        Activity next = launch();
        assertNull(findInPopups(next, R.id.tv_privacy_agree));
        assertEquals(BASIC, waitForStartedActivity(next).getComponent().getClassName());
    }

    /**
     * A link into the app (a VIEW link with the app's scheme, here an h5 link, which the manifest
     * hands to the splash) skips the advert; the main screen opens the page it carries.
     */
    @Test
    public void deepLinkOpensItsPageFromTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        laterStart(app);
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hogeapp://h5?redirect_url="
                + java.net.URLEncoder.encode("https://media.newsapp.example/html/42.html", "UTF-8")));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        Intent main = waitForStartedActivity(launch(link));
        assertTrue(main.getStringExtra("schemeUri").contains("42.html"));
        Activity home = openMainScreen(main).get();

        Intent page = waitForStartedActivity(home);
        assertEquals("com.dravator.basic.main.guide.UrlActivity", page.getComponent().getClassName());
        assertEquals("https://media.newsapp.example/html/42.html",
                ((WebBean) page.getParcelableExtra("web_bean")).getUrl());
    }

    /**
     * A Getui data push becomes a notification; tapping it starts the splash with the payload,
     * the splash hands the message to the main screen, and the main screen opens the content it is
     * about as a list item of its type opens.
     */
    @Test
    public void getuiPushOpensItsMessageFromTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        laterStart(app);
        GTTransmitMessage push = new GTTransmitMessage();
        push.setPayload(("{\"title\":\"Flood warning\",\"content\":\"Rain tonight\",\"custom\":"
                + "{\"id\":\"42\",\"contentType\":1,\"pubUrl\":\"https://media.newsapp.example/html/42.html\"}}")
                .getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GeTuiIntentService.class).create().get().onReceiveMessageData(app, push);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Flood warning", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent main = waitForStartedActivity(launch(shadowOf(shown.contentIntent).getSavedIntent()));
        NotifyMessage message = main.getParcelableExtra("NotifyMessage");
        assertEquals("42", message.getId());

        Intent opened = waitForStartedActivity(openMainScreen(main).get());
        assertEquals("com.dravator.basic.news.detail.NewsDetailActivity", opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("contentId"));
    }

    /**
     * The main screen that the splash opens shows the site config's foot tabs and, on the first
     * (news) tab, the channels under its channel and the news of the first one, all from the
     * stand-in server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainScreenShowsFootTabsAndFirstChannelNews() throws Exception {
        Activity main = openMainScreen(startToMainScreen()).get();
        View root = main.getWindow().getDecorView();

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
        ScreenCheck.save(root, "target/start-screen.png");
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

    /**
     * Starts the app as on a later start (consent given) and follows the splash: the intent it
     * opens the main screen with.
     */
    public static Intent startToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        laterStart(app);
        Intent intent = waitForStartedActivity(launch());
        assertEquals(MAIN, intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens the main screen with the splash's intent, its presenters bound to the logic service
     * (which Android binds on request), and lets it load until the first channel's news shows.
     */
    public static ActivityController<? extends Activity> openMainScreen(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        // ARouter keeps the application it was first started with; routes opened without a
        // context start from this test's application.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(MAIN), intent).setup();
        OPENED.add(main);
        View root = main.get().getWindow().getDecorView();
        for (int i = 0; i < 100 && findText(root, "City opens new riverside park") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return main;
    }

    /**
     * The first start fetches the server's splash advert and its picture and goes on; the next
     * start, returned here, shows the advert (read on a worker thread, so the looper runs until it
     * shows or 5 s pass).
     */
    private static Activity launchWithServerAdvert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        laterStart(app);
        String picture = "https://media.newsapp.example/upload/ad701.jpg";
        AdvertManager.instance = null;

        Activity first = launch();
        assertEquals(MAIN, waitForStartedActivity(first).getComponent().getClassName());
        for (int i = 0; i < 100 && !AdFileCache.isCached(picture, AppConstants.AD_CACHE_DIR); i++) {
            Thread.sleep(50);
        }
        assertTrue("advert picture not fetched", AdFileCache.isCached(picture, AppConstants.AD_CACHE_DIR));

        Activity splash = launch();
        for (int i = 0; i < 50 && splash.findViewById(R.id.tv_skip) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no advert shown", splash.findViewById(R.id.tv_skip));
        return splash;
    }

    /** As on a later start of this version: consent given and the guide seen. */
    public static void laterStart(Application app) {
        SpUtils.putBoolean(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(app), true);
        SpUtils.putBoolean(app, "FIRST_INSTALL" + AppUtils.getAppVersion(app), true);
    }

    /** Starts the launcher activity; the main group's route index names the screens it opens. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity launch(Intent launch) throws Exception {
        assertNotNull("no launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper run (requests answer on other threads) until the activity starts another. */
    public static Intent waitForStartedActivity(Activity from) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(from.getApplication()).getNextStartedActivity();
            }
            // The main screen asks for the notification permission as it starts.
            if (started != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
    }

    /** The shown text view under root whose text is the given one, or null. */
    public static View findText(View root, String text) {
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
