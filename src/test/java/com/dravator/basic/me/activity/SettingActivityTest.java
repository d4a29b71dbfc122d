package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.igexin.sdk.PushManager;

import app.advert.SiteConfig;
import app.nightmode.NightModePrefs;
import app.user.UserSession;

import app.util.SpUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import dialogs.FontSizeDialog;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The settings screen: it shows the stored font size by name and the size of the app's cache;
 * turning the recommendation switch off stores the choice the channel lists read; the push switch
 * stores its inverse and turns the push service off; the night switch stores night mode; the
 * personalise row opens its web page; about us opens the about page; the update row asks the
 * site's version file, which has no newer version; the font row's dialog stores the size chosen;
 * signing out forgets the member's token.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
    }

    /** Lifts the bound-click debounce that the last row's tap leaves on. */
    @After
    public void liftBoundClicks() throws Exception {
        LoginByPhoneActivityTest.enableBoundClicks();
    }

    @Test
    public void showsFontSizeAndStoresRecommendSwitch() {
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "KEY_FONT_SIZE", 3);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals("大", screen.fontText.getText().toString());
        assertTrue(SpUtils.getBoolean(screen, "RECOMMEND_SWITCH", true));

        screen.onCheckedChanged(screen.btn_recommend_switch, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SpUtils.getBoolean(screen, "RECOMMEND_SWITCH", true));
    }

    @Test
    public void showsTheCacheSize() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals("3.00K", screen.tvCleanCache.getText().toString());
    }

    @Test
    public void pushSwitchOffStoresItAndStopsPush() {
        PushManager.getInstance().turnOnPush(RuntimeEnvironment.getApplication());
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Push is on (nothing stored), so the tap turns it off.
        screen.btn_push_switch.performClick();

        assertTrue(SpUtils.getBoolean(screen, "PUSH_SWITCH"));
        assertFalse(PushManager.getInstance().isPushTurnedOn(screen));
    }

    @Test
    public void nightSwitchStoresNightMode() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Day mode is stored, so the tap turns night mode on.
        screen.btn_night_switch.performClick();

        assertTrue(NightModePrefs.isNightMode(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void personaliseRowOpensItsPage() throws Exception {
        MeTestSupport.routeFromThisApp();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        screen.findViewById(R.id.tv_personalise).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebBean page = web.getParcelableExtra("web_bean");
        assertEquals("https://frontend-prod.example/personalise.html", page.getUrl());
    }

    @Test
    public void aboutUsRowOpensTheAboutPage() throws Exception {
        MeTestSupport.routeFromThisApp();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        screen.findViewById(R.id.rl_about_us).performClick();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // The settings rows stay on screen.
        assertTrue(screen.fontText.isShown());
    }

    @Test
    public void updateRowAsksTheSitesVersionFile() throws Exception {
        // The version file the site information names, kept where the splash keeps it.
        AppThemeInstance.getInstance().setVersionJsonPath("https://media.newsapp.example/json/version/android.versionjson");
        try {
            SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

            screen.findViewById(R.id.rl_update).performClick();
            MeTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("您当前App已是最新版本！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            AppThemeInstance.getInstance().setVersionJsonPath(null);
        }
    }

    @Test
    public void fontRowStoresTheSizeChosenInItsDialog() throws Exception {
        LoginByPhoneActivityTest.enableBoundClicks();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        screen.findViewById(R.id.rl_font).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FontSizeDialog dialog = (FontSizeDialog) screen.getSupportFragmentManager().findFragmentByTag("FontSizeDialog");
        dialog.getView().findViewById(R.id.tv_4).performClick();
        dialog.getView().findViewById(R.id.submit).performClick();

        assertEquals("特大", screen.fontText.getText().toString());
        assertEquals(4, SpUtils.getInt(screen, "KEY_FONT_SIZE", 2));
    }

    @Test
    public void signOutForgetsTheMembersToken() throws Exception {
        LoginByPhoneActivityTest.enableBoundClicks();
        assertTrue(AccountFormActivityTest.logIn("13800000000", "stub1234"));
        // The site variant whose settings offer signing out.
        Method setFeatures = SiteConfig.class.getDeclaredMethod("setFeatures", JsonObject.class);
        setFeatures.setAccessible(true);
        setFeatures.invoke(null, JsonParser.parseString("{\"features\": [\"isFeatureM\"]}"));
        try {
            SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(View.VISIBLE, screen.btn_logout.getVisibility());

            screen.btn_logout.performClick();
            MeTestSupport.await(screen::isFinishing);
            assertTrue("the screen did not sign out", screen.isFinishing());
            assertNull("the old member's token is still sent", UserSession.getInstance().getToken());
        } finally {
            setFeatures.invoke(null, new JsonObject());
            MeTestSupport.logOut();
        }
    }
}
