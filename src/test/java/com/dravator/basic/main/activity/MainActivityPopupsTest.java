package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.Supplier;

import app.advert.AdvertManager;
import app.advert.SiteConfig;
import app.util.SpUtils;
import prefs.ConfigPrefs;
import server.StubServer;
import ui.popup.BindingStreetGuildDialog;
import ui.popup.ElderGuildDialog;
import ui.popup.HomePopDialog;

/**
 * The pop-ups the main screen shows as the app starts, each for the case its server data or
 * site sets up: the update dialog for an app older than the version file's, the elder-edition
 * guide on an elder site, the street-binding guide on a street site, the server's home pop-up
 * and the site's eject pop-up over the first channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityPopupsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static final String ADVERTS = "json/advert/advert.advertjson";

    /** The site's adverts as the server holds them, put back after each test. */
    private JsonElement adverts;

    /**
     * The site's pop-up advert shows over the first channel as well, as soon as the adverts are
     * fetched: each test starts, as a new process does, with none fetched, and the server places
     * none, so only the pop-up under test shows.
     */
    @Before
    public void noPopUpAdvert() {
        AdvertManager.instance = null;
        adverts = StubServer.put(ADVERTS, null);
        JsonObject file = adverts.deepCopy().getAsJsonObject();
        JsonArray spaces = file.getAsJsonArray("data");
        for (int i = spaces.size() - 1; i >= 0; i--) {
            if ("POP_UP".equals(spaces.get(i).getAsJsonObject().get("spaceCode").getAsString())) {
                spaces.remove(i);
            }
        }
        StubServer.put(ADVERTS, file);
    }

    @After
    public void closeScreens() {
        StartTest.closeOpenedMainScreens();
        StubServer.put(ADVERTS, adverts);
    }

    /**
     * An app older than the version file's version: the update check that follows the pop-up
     * files shows the update dialog with the file's version, closable as the update is not forced.
     */
    @Test
    public void olderAppShowsTheUpdateDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = StartTest.startToMainScreen();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String version = info.versionName;
        info.versionName = "0.9.0";
        try {
            MainActivity main = open(intent);
            Fragment update = waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
            View dialog = update.getView() != null ? update.getView()
                    : ((androidx.fragment.app.DialogFragment) update).getDialog().getWindow().getDecorView();
            assertEquals("1.0.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        } finally {
            info.versionName = version;
        }
    }

    /**
     * On an elder site the main screen shows the elder-edition guide once; its picture opens the
     * elder edition's home.
     */
    @Test
    public void elderSiteGuideOpensTheElderEdition() throws Exception {
        JsonElement site = siteWith("isElderSite");
        try {
            MainActivity main = open(StartTest.startToMainScreen());
            Dialog guide = ShadowDialog.getLatestDialog();
            assertTrue(guide instanceof ElderGuildDialog);
            assertTrue(guide.isShowing());
            assertFalse(SpUtils.getBoolean(main, "KEY_SHOW_ELDER_GUILD_DIALOG", true));

            guide.findViewById(R.id.iv_img).performClick();
            Intent elder = StartTest.waitForStartedActivity(main);
            assertEquals(ElderEditionMainActivity.class.getName(), elder.getComponent().getClassName());
        } finally {
            restoreSite(site);
        }
    }

    /**
     * On a street site the main screen asks the street template file and, as it is enabled,
     * shows its cover once; a tap without a signed-in user opens the login, and once signed in
     * the main screen opens the profile.
     */
    @Test
    public void streetSiteGuideAsksToSignInToBindAStreet() throws Exception {
        JsonElement site = siteWith("isStreetSite");
        try {
            MainActivity main = open(StartTest.startToMainScreen());
            Dialog guide = waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindingStreetGuildDialog
                    ? ShadowDialog.getLatestDialog() : null);
            assertFalse(ConfigPrefs.getBoolean(main, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", true));

            guide.findViewById(R.id.iv_img).performClick();
            Intent login = StartTest.waitForStartedActivity(main);
            assertEquals("com.dravator.basic.me.activity.LoginByPhoneActivity", login.getComponent().getClassName());

            // Signed in, the main screen opens the profile, where the street is bound.
            shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
            Intent profile = StartTest.waitForStartedActivity(main);
            assertEquals("com.dravator.basic.me.activity.ModifyInfoActivity", profile.getComponent().getClassName());
        } finally {
            restoreSite(site);
        }
    }

    /** The server's home pop-up shows over the main screen; its picture opens the pop-up's link. */
    @Test
    public void serverHomePopUpOpensItsLink() throws Exception {
        StubServer.put("pop", JsonParser.parseString("{\"havePop\":1,\"id\":\"31\",\"isSpecial\":false,"
                + "\"img\":\"https://media.newsapp.example/upload/pop31.png\","
                + "\"url\":\"https://media.newsapp.example/html/festival.html\"}"));
        try {
            MainActivity main = open(StartTest.startToMainScreen());
            HomePopDialog pop = waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomePopDialog
                    ? (HomePopDialog) ShadowDialog.getLatestDialog() : null);
            assertTrue(pop.isShowing());

            pop.imageView.performClick();
            Intent page = StartTest.waitForStartedActivity(main);
            assertEquals("https://media.newsapp.example/html/festival.html",
                    ((WebBean) page.getParcelableExtra("web_bean")).getUrl());
            assertFalse(pop.isShowing());
        } finally {
            StubServer.put("pop", null);
        }
    }

    /** The site's eject file names a pop-up: it shows over the first channel's news, with its title. */
    @Test
    public void ejectPopUpShowsOverTheFirstChannel() throws Exception {
        String eject = "json/eject/eject.ejectjson";
        JsonElement file = StubServer.put(eject, JsonParser.parseString("{\"list\":[{\"title\":\"Lantern festival\","
                + "\"ejectUrl\":\"https://media.newsapp.example/upload/lantern.png\","
                + "\"outUrl\":\"https://media.newsapp.example/html/lantern.html\"}]}"));
        try {
            MainActivity main = open(StartTest.startToMainScreen());
            Fragment pop = waitFor(() -> find(main.getSupportFragmentManager(), "PopNewsDialog"));
            assertEquals("Lantern festival",
                    ((TextView) pop.getView().findViewById(R.id.group_tv_title)).getText().toString());
        } finally {
            StubServer.put(eject, file);
        }
    }

    private static MainActivity open(Intent intent) throws Exception {
        return (MainActivity) StartTest.openMainScreen(intent).get();
    }

    /** Lets the main looper run until the value shows (5 s at most). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 50 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        T found = value.get();
        assertNotNull("not shown", found);
        return found;
    }

    /** The fragment under the tag anywhere below the manager. */
    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            Fragment child = manager.getFragments().get(i);
            found = child.isAdded() ? find(child.getChildFragmentManager(), tag) : null;
        }
        return found;
    }

    /** Makes the stand-in server's site one of the given variant; the site file it had before. */
    private static JsonElement siteWith(String feature) {
        JsonElement site = StubServer.put("site", null);
        JsonObject variant = site.deepCopy().getAsJsonObject();
        JsonArray features = new JsonArray();
        features.add(feature);
        variant.add("features", features);
        StubServer.put("site", variant);
        return site;
    }

    /** Puts the site file back, and the app's switches as that file sets them. */
    private static void restoreSite(JsonElement site) throws Exception {
        StubServer.put("site", site);
        Method setFeatures = SiteConfig.class.getDeclaredMethod("setFeatures", JsonObject.class);
        setFeatures.setAccessible(true);
        setFeatures.invoke(null, site.getAsJsonObject());
    }
}
