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

import java.io.FileReader;
import java.io.Reader;

import app.util.SpUtils;
import server.StubServer;

/**
 * The settings screen: it shows the stored font size by name, and turning the recommendation
 * switch off stores the choice the channel lists read.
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
}
