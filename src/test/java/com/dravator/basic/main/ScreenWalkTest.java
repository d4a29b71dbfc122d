package com.dravator.basic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * Walks the app from its first start by touch on a phone of 360 by 740 dp, with native graphics:
 * the privacy popup, the guide, the main screen's tabs and the screens one touch from them. Every
 * screen on the way must show its controls and texts with a size, on the screen and not under
 * another control; each touch must reach the control it is meant for. The pictures of the screens
 * are saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private static final String NEWS_DETAIL = "com.dravator.basic.news.detail.NewsDetailActivity";
    private static final String LOGIN = "com.dravator.basic.me.activity.LoginByPhoneActivity";
    private static final String SETTINGS = "com.dravator.basic.me.activity.SettingActivity";

    private final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeMainScreens() {
        StartTest.closeOpenedMainScreens();
    }

    @Test
    public void screensWithinThreeTouchesOfTheStartAreUsableOnAPhone() throws Exception {
        Activity splash = StartTest.launch();
        look(splash, "privacy");
        ScreenCheck.tap(find(splash, R.id.tv_privacy_agree));

        Activity guide = StartTest.launch(StartTest.waitForStartedActivity(splash));
        look(guide, "guide");
        View pager = guide.findViewById(R.id.view_pager);
        ScreenCheck.swipeLeft(pager);
        look(guide, "guide-last");
        ScreenCheck.tap(pager);
        Intent toMain = StartTest.waitForStartedActivity(guide);

        Activity main = StartTest.openMainScreen(toMain).get();
        look(main, "main-news");
        ScreenCheck.tap(StartTest.findText(main.getWindow().getDecorView(), "City"));
        assertEquals("a touch on a channel opens it", 1,
                ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        look(main, "main-city");
        ScreenCheck.tap(StartTest.findText(main.getWindow().getDecorView(), "Headlines"));
        ScreenCheck.tap(titled(main.getWindow().getDecorView(), "City opens new riverside park"));
        look(open(StartTest.waitForStartedActivity(main), NEWS_DETAIL), "news-detail");

        ScreenCheck.tap(StartTest.findText(main.getWindow().getDecorView(), "Services"));
        look(main, "main-services");
        ScreenCheck.tap(StartTest.findText(main.getWindow().getDecorView(), "Me"));
        look(main, "main-me");
        ScreenCheck.tap(find(main, R.id.tv_username));
        look(open(StartTest.waitForStartedActivity(main), LOGIN), "login");
        ScreenCheck.tap(find(main, R.id.tv_setting));
        look(open(StartTest.waitForStartedActivity(main), SETTINGS), "settings");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Lets the screen settle, saves its windows' pictures and keeps their faults. */
    private void look(Activity activity, String name) throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        int window = 0;
        for (View root : ScreenCheck.windows(activity)) {
            for (String fault : ScreenCheck.faults(root)) {
                faults.add(name + ": " + fault);
            }
            ScreenCheck.save(root, "target/screens/" + name + (window == 0 ? "" : "-" + window) + ".png");
            window++;
        }
    }

    /** Opens the screen that a touch started, checking that it is the one meant. */
    private static Activity open(Intent intent, String screen) throws Exception {
        assertEquals(screen, intent.getComponent().getClassName());
        return StartTest.launch(intent);
    }

    /** The news row's title view with the given words. */
    private static View titled(View root, String title) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == R.id.tv_news_title && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The shown view with the id in any of the activity's windows. */
    private static View find(Activity activity, int id) {
        for (View root : ScreenCheck.windows(activity)) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
    }
}
