/*
 * Hosts MeFragment in a bare FragmentActivity and checks what it draws from the stored user and
 * from the channel and wallet files that StubServer serves. Tests that need other channel data
 * swap a file with StubServer.put and keep the previous JSON it returns. They put that JSON back
 * in finally, so later tests read the original. The logic service is bound by hand before each
 * test, and the stored user is cleared after each one.
 */
package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.activity.HistoryActivity;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The Me tab ("/me/meFragment"): its header follows the stored user (login prompt when logged
 * out, name and verification state when logged in) and its wallet row shows the green-coin
 * entries the server lists; a channel row whose list fails to load is hidden; an app-link entry
 * opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /** The channel file of the life row. */
    private static final String LIFE_CHANNELS = "json/channel/life.channeljson";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // Builds a real ALogicService and takes its binder from onBind. Registering that binder
        // with the application shadow makes a bindService call for this component connect to it.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
    }

    @After
    public void logOut() {
        // Clearing the stored user keeps one test's login from reaching the next.
        UserSession.getInstance().updateUserInfo(null);
    }

    private static MeFragment open() {
        // commitNow adds the fragment synchronously, so its views exist on return. The idle that
        // follows runs work the fragment posted to the main looper while starting.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment page = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Advances 100 ms of looper time and sleeps 20 ms per round, for up to 100 rounds. It returns
     * silently on timeout, so every caller asserts the condition again afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void loggedOutShowsLoginPromptAndServerCoins() throws Exception {
        // Set explicitly, so this test sees the logged-out header even if a user is stored.
        UserSession.getInstance().updateUserInfo(null);
        MeFragment page = open();

        assertEquals(page.getString(R.string.me_login_register), page.tvUsername.getText().toString());
        assertEquals(View.GONE, page.tvMyVerifyState.getVisibility());
        // greenUrl is filled once the wallet entries arrive, so the wallet texts are read only
        // after it is set.
        waitFor(() -> page.greenUrl != null);
        assertEquals("绿币", page.tv_green_label.getText().toString());
        assertEquals("120", page.tv_green_profit.getText().toString());
        assertEquals("https://frontend.example/wallet/cash", page.cashUrl);
    }

    /** The site's news channels for the Me tab draw as cards, one per channel. */
    @Test
    public void newsChannelCardsDraw() throws Exception {
        String file = "json/channel/mine_news.channeljson";
        // The returned value is the file's previous JSON, and finally restores it.
        JsonElement before = StubServer.put(file, JsonParser.parseString(
                "{\"list\":[{\"id\":\"11\",\"name\":\"Headlines\"},{\"id\":\"12\",\"name\":\"City\"}]}"));
        try {
            MeFragment page = open();
            // Waits for the adapter's items, then lays the row out so its cards exist. Two cards
            // are expected for the two channels.
            waitFor(() -> page.rv_news.getAdapter() != null && page.rv_news.getAdapter().getItemCount() > 0);
            page.rv_news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            page.rv_news.layout(0, 0, 1080, 600);
            assertEquals(2, page.rv_news.getChildCount());
            assertTrue(MeTestSupport.texts(page.rv_news).contains("City"));
        } finally {
            StubServer.put(file, before);
        }
    }

    /** Taps a channel row's first card; hands back the screen that the tap started. */
    private static String tapFirstCard(RecyclerView row) throws Exception {
        // The wait, measure and layout make sure child 0 exists before the click. The idle runs
        // whatever the click posted to the main looper before the started intent is read.
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 600);
        row.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent it returns. That is why the second
        // tapFirstCard call reads the collects screen rather than the history screen again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * An entry that is an app link opens its screen in the app: the news row's reading history
     * (innerModule:15) and the service row's collects (innerModule:13).
     */
    @Test
    public void appLinkEntriesOpenTheirScreens() throws Exception {
        MeTestSupport.routeFromThisApp();
        MeTestSupport.logIn();
        String news = "json/channel/mine_news.channeljson";
        String services = "json/channel/mine_service.channeljson";
        // Both files are replaced before open(), so the fragment's first load reads one link entry
        // each. That entry's linkUrl names the module to open.
        JsonElement newsBefore = StubServer.put(news, JsonParser.parseString("{\"list\":[{\"id\":\"31\","
                + "\"name\":\"Reading history\",\"sourceType\":\"link\",\"linkUrl\":\"innerModule:15\"}]}"));
        JsonElement servicesBefore = StubServer.put(services, JsonParser.parseString("{\"list\":[{\"id\":\"32\","
                + "\"name\":\"Collects\",\"sourceType\":\"link\",\"linkUrl\":\"innerModule:13\"}]}"));
        try {
            MeFragment page = open();
            assertEquals(HistoryActivity.class.getName(), tapFirstCard(page.rv_news));
            assertEquals(MyCollectActivity.class.getName(), tapFirstCard(page.rv_service));
        } finally {
            StubServer.put(news, newsBefore);
            StubServer.put(services, servicesBefore);
        }
    }

    @Test
    public void loggedInShowsUserAndVerifyState() throws Exception {
        // This user JSON carries no verification fields, and the header then shows the unverified
        // state with its prompt.
        UserInfoBean user = new Gson().fromJson("{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\"}", UserInfoBean.class);
        UserSession.getInstance().updateUserInfo(user);
        MeFragment page = open();

        // The name is awaited, not read at once, so the test doesn't depend on when the header
        // applies the stored user.
        waitFor(() -> "Li Lei".contentEquals(page.tvUsername.getText()));
        assertEquals("Li Lei", page.tvUsername.getText().toString());
        assertEquals(View.VISIBLE, page.tvMyVerifyState.getVisibility());
        assertEquals("未实名", page.tvMyVerifyState.getText().toString());
        assertEquals("去实名", page.tvMyVerifyGo.getText().toString());
    }

    @Test
    public void aFailedChannelListHidesItsRow() throws Exception {
        // The life row's channel file answers what no channel list reads.
        JsonElement before = StubServer.put(LIFE_CHANNELS, new JsonPrimitive("unavailable"));
        try {
            MeFragment page = open();
            // The row is awaited until it is gone, because hiding happens only after the failed
            // load is answered.
            waitFor(() -> page.rv_life.getVisibility() == View.GONE);
            assertEquals(View.GONE, page.rv_life.getVisibility());
        } finally {
            StubServer.put(LIFE_CHANNELS, before);
        }
    }
}
