/*
 * Drives the account data screen under Robolectric against StubServer. Each test first puts a user
 * into the process-wide UserSession, either from JSON or through a real login in
 * AccountFormActivityTest or MeTestSupport. It then builds ModifyInfoActivity, taps a row, and
 * checks the dialog, started intent, toast or server state that follows. The logic-service binding
 * and the ButterKnife click switch from LoginByPhoneActivityTest are set before each test, and the
 * session is cleared after it. Dialogs shown as fragments are read through getFragments().get(0)
 * only after the main looper is idled, which runs the transaction that adds them.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.user.UserSession;

import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import news.repository.ChannelDao;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The account data screen ("/me/ModifyInfoActivity") shows the logged-in user: the nick name, and
 * the phone masked in its middle; the sex is chosen from its sheet and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * Runs once before any test of the class, so the logout, password and sex requests have a
     * server to reach.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Both steps run per test: Robolectric gives each test a fresh Application, so the service
     * binding must be registered again, and the ButterKnife flag is static, so an earlier test may
     * have left it off.
     */
    @Before
    public void setUp() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        LoginByPhoneActivityTest.enableBoundClicks();
    }

    /**
     * UserSession is one per JVM; without this a user set here would still be signed in for the
     * next test or class.
     */
    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void showsLoggedInUser() throws Exception {
        // The user as the login stores it (LoginByPhoneActivityTest covers the login itself).
        UserInfoBean user = new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class);
        // The session is filled before the activity is built, because the fields are checked
        // straight after setup with no idling in between.
        UserSession.getInstance().updateUserInfo(user);

        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        assertEquals("Li Lei", screen.userNick.getText().toString());
        // The phone 13800000000 keeps its first three digits "138" and last four "0000", and the
        // four in between become asterisks, giving "138****0000".
        assertEquals("138****0000", screen.tv_bind.getText().toString());
    }

    @Test
    public void logoutForgetsTheStoredUserAndOpensLogin() throws Exception {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // Drops whatever setup started, so the getNextStartedActivity below sees only the start
        // caused by the logout tap.
        shadowOf(app).clearNextStartedActivities();

        assertEquals(View.VISIBLE, screen.btn_logout.getVisibility());
        screen.btn_logout.performClick();
        // The wait ends once the screen is finishing; both the stored user and the started login
        // page are then checked, since logout must do both.
        LoginByPhoneActivityTest.await(screen::isFinishing);

        assertNull("the user is still stored", new ChannelDao(app).getUserInfo());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordIsSetAfterTheCodeIsSent() throws Exception {
        // A real login, so the session holds a token the server knows for this member; logIn
        // reports whether it worked.
        assertTrue(AccountFormActivityTest.logIn("13700000005", "stub9005"));
        Application app = RuntimeEnvironment.getApplication();
        // The password form opens without a context, from the application ARouter keeps.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        // The null target works only because mContext is static; it must be set before the confirm
        // tap that opens the form.
        routerContext.set(null, app);
        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        // Cleared after setup so the poll below stops only on the start caused by the confirm tap.
        shadowOf(app).clearNextStartedActivities();

        // The member has no password yet: the row offers to send a code to the phone first.
        screen.findViewById(R.id.rl_modify_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt is the only fragment on the screen's manager at this point, so index 0 is it;
        // the cast fails if the tap showed something else.
        CustomDialog prompt = (CustomDialog) screen.getSupportFragmentManager().getFragments().get(0);
        prompt.getView().findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        // The form opens after an asynchronous step, so starts are polled; the lambda keeps each
        // polled intent in the one-slot array so the asserts use the intent that ended the wait.
        LoginByPhoneActivityTest.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SetPassActivity.class.getName(), next[0].getComponent().getClassName());

        // Built from the exact intent the screen started, so the form gets the extras the screen
        // passed.
        SetPassActivity form = Robolectric.buildActivity(SetPassActivity.class, next[0]).setup().get();
        form.etNewPassword.setText("set9005");
        form.btnSubmit.performClick();
        LoginByPhoneActivityTest.await(form::isFinishing);
        assertTrue("the password was not set", form.isFinishing());
        // Logging in again with the new password shows the server kept it, not just that the form
        // closed.
        assertTrue("the new password does not log in", AccountFormActivityTest.logIn("13700000005", "set9005"));
    }

    @Test
    public void memberWithoutPhoneIsAskedToBindOneBeforeSettingAPassword() throws Exception {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\"}", UserInfoBean.class));
        MeTestSupport.routeFromThisApp();
        Application app = RuntimeEnvironment.getApplication();
        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();

        // Without a password or a phone, the row asks to bind a phone first.
        screen.findViewById(R.id.rl_modify_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialog prompt = (CustomDialog) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(screen.getString(R.string.string_please_bind_first),
                ((TextView) prompt.getView().findViewById(R.id.title)).getText().toString());
        prompt.getView().findViewById(R.id.tv_confirm).performClick();
        // No wait here, unlike the password test: the bind screen starts straight from the confirm
        // tap.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindOrModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra falls back to false, so a missing extra fails this check just as an
        // explicit false does.
        assertTrue("the bind screen opened to change a phone", next.getBooleanExtra("BIND_PHONE", false));
    }

    @Test
    public void sexChosenFromTheSheetIsKept() throws Exception {
        MeTestSupport.logIn();
        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();

        screen.findViewById(R.id.rl_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third row of the sheet is expected to show "女" once the server accepts it, which it
        // signals with the toast "修改成功".
        screen.sexDialog.getView().findViewById(R.id.line_three).performClick();
        // toastText is used because it reads the message from both kinds of toast.
        LoginByPhoneActivityTest.await(() -> "修改成功".equals(LoginByPhoneActivityTest.toastText()));

        assertEquals("女", screen.tv_sex.getText().toString());
        assertEquals("修改成功", LoginByPhoneActivityTest.toastText());
    }

    /** The open bind-first prompt, which can't be rebuilt, goes when the screen turns. */
    @Test
    public void openBindPromptGoesOnARotation() throws Exception {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\"}", UserInfoBean.class));
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class).setup();
        controller.get().findViewById(R.id.rl_modify_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof CustomDialog);

        // recreate runs the destroy-and-create cycle of a configuration change, so fragments come
        // back only if they can be restored from saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Passes only if no fragment came back; the loop then checks that none of the dialogs
        // Robolectric recorded as shown is still showing.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    /** The open sex sheet is rebuilt with its layout when the screen turns. */
    @Test
    public void openSexSheetSurvivesARotation() throws Exception {
        MeTestSupport.logIn();
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class).setup();
        controller.get().findViewById(R.id.rl_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // controller.get() now returns the new activity, so this fragment is the one its manager
        // restored.
        CommonDialogFragment sheet = (CommonDialogFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Finding the third row proves the restored sheet inflated its layout again.
        assertNotNull(sheet.getView().findViewById(R.id.line_three));
    }
}
