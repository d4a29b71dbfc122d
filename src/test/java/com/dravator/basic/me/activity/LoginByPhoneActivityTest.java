package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import news.repository.ChannelDao;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.fragment.app.FragmentActivity;

import app.user.UserSession;
import app.util2.ChannelNavigator;
import kotlin.Unit;
import server.StubServer;

/**
 * The phone login screen sends what the user typed through its presenter to the stand-in server:
 * a right password stores the user and token where the app reads them, a wrong one shows the
 * server's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        bindLogicService();
    }

    /** UserSession is one per JVM: the user signed in here is signed out again for later tests. */
    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    /** Binds the logic service the presenters send through, as the app's start does. */
    public static void bindLogicService() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
    }

    /**
     * Bound (ButterKnife) clicks are debounced until a message on the main looper lifts it; a test
     * that ended before that message ran leaves every later bound click swallowed, so a test that
     * taps bound views lifts it first, and one that ends on such a tap lifts it after.
     */
    public static void enableBoundClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The text of the latest toast: the app's own toasts set it, the utility library's toasts
     * carry it in their own message view.
     */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to about 10 s of real time for the server's answer on a busy machine.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void rightPasswordStoresUserAndToken() throws Exception {
        LoginByPhoneActivity screen = logInWithRightPassword();
        assertTrue("screen did not close after login", screen.isFinishing());
        UserInfoBean stored = new ChannelDao(RuntimeEnvironment.getApplication()).getUserInfo();
        assertNotNull(stored);
        assertEquals("9001", stored.getId());
        assertFalse(UserSession.getInstance().getToken().isEmpty());
        assertEquals(UserSession.getInstance().getToken(), stored.getUs());
    }

    /**
     * The code form: the stand-in server "sends" the SMS by printing it, where the test reads it
     * as the user would read the message; the code then logs the user in.
     */
    @Test
    public void smsCodeLogsIn() throws Exception {
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        screen.tvSwitchMode.performClick();
        screen.etUserPhone.setText("13800000000");

        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        Matcher code;
        try {
            screen.tvSendCode.performClick();
            await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        code = Pattern.compile("verification code (\\d{6})").matcher(sms.toString());
        assertTrue("no code was sent", code.find());

        screen.etUserCode.setText(code.group(1));
        screen.btnLogin.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("9001", new ChannelDao(RuntimeEnvironment.getApplication()).getUserInfo().getId());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        screen.etUserPhone.setText("13800000000");
        screen.etUserPassword.setText("wrong");
        screen.btnLogin.performClick();

        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * An action behind the login gate waits for the login page it opened: backing out of that page
     * without signing in drops it, so a later login from elsewhere does not run it.
     */
    @Test
    public void backingOutOfTheLoginPageDropsTheWaitingAction() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] runs = {0};
        ChannelNavigator.loginThenOpen(from, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        ActivityController<LoginByPhoneActivity> gate = Robolectric.buildActivity(LoginByPhoneActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        gate.get().onBackPressed();
        gate.pause().stop().destroy();

        LoginByPhoneActivity screen = logInWithRightPassword();
        assertTrue("screen did not close after login", screen.isFinishing());
        assertEquals(0, runs[0]);
    }

    /** A new login page, after the test user's right password is sent and answered. */
    private static LoginByPhoneActivity logInWithRightPassword() throws InterruptedException {
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        screen.etUserPhone.setText("13800000000");
        screen.etUserPassword.setText("stub1234");
        screen.btnLogin.performClick();
        await(screen::isFinishing);
        return screen;
    }
}
