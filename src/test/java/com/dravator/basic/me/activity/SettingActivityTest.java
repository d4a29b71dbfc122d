package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;

import com.igexin.sdk.PushManager;

import app.nightmode.NightModePrefs;

import app.util.SpUtils;
import server.StubServer;

/**
 * The settings screen: it shows the stored font size by name and the size of the app's cache;
 * turning the recommendation switch off stores the choice the channel lists read; the push switch
 * stores its inverse and turns the push service off; the night switch stores night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        // The app's theme as the site serves it (the screen colours its buttons by it).
        try (Reader theme = new FileReader("stubs/server/data/theme.json")) {
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(theme, AppTheme.class));
        }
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
}
