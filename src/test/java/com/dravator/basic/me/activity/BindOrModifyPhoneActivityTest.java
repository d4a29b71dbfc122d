/*
 * Checks BindOrModifyPhoneActivity's button enabling and its send-code check, using site themes
 * set on AppThemeInstance, then runs a full change of phone against StubServer. The last test logs
 * in and keeps ModifyInfoActivity open under the form. It reads the code through
 * MeTestSupport.smsCode, then confirms the change reached the account page, the session and the
 * login.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The phone binding form's input checks: submitting needs an 11-character phone and a code, and a
 * code is only asked for a valid mobile number; a change of phone needs the code sent to the new
 * number.
 */
@RunWith(RobolectricTestRunner.class)
public class BindOrModifyPhoneActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Before
    public void liftClickDebounce() throws Exception {
        // Runs before every test, since each of them taps views on the form.
        LoginByPhoneActivityTest.enableBoundClicks();
    }

    @Test
    public void submitNeedsElevenDigitPhoneAndCode() {
        // The enabled button takes the site theme's login colour.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson("{\"style\":{\"personal\":{\"loginBtn\":\"#F54D42\"}}}", AppTheme.class));
        // The button state is read straight after each setText, so the form must re-evaluate it on
        // text changes alone.
        BindOrModifyPhoneActivity screen = Robolectric.buildActivity(BindOrModifyPhoneActivity.class).setup().get();

        // Ten digits with a code leave the button disabled; eleven enable it; clearing the code
        // disables it again.
        screen.etUserPhone.setText("1380000000");
        screen.etUserCode.setText("123456");
        assertFalse(screen.btnRegist.isEnabled());
        screen.etUserPhone.setText("13800000000");
        assertTrue(screen.btnRegist.isEnabled());
        screen.etUserCode.setText("");
        assertFalse(screen.btnRegist.isEnabled());
    }

    @Test
    public void codeIsNotSentToAnInvalidPhone() {
        // An empty AppTheme on the shared AppThemeInstance keeps this test from depending on the
        // login colour set by the previous test.
        AppThemeInstance.getInstance().setAppTheme(new AppTheme());
        BindOrModifyPhoneActivity screen = Robolectric.buildActivity(BindOrModifyPhoneActivity.class).setup().get();

        // Eleven digits starting with 2 pass the length rule, so only the mobile-number check can
        // reject this number.
        screen.etUserPhone.setText("23800000000");
        screen.tvSendCode.performClick();
        // Idling the main looper lets anything the click posted run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.me_input_right_phone), ShadowToast.getTextOfLatestToast());
        // A null countDownTimer shows no code countdown was created for the rejected number.
        assertNull("the code countdown started", screen.countDownTimer);
    }

    @Test
    public void loggedInUserChangesThePhone() throws Exception {
        // Only this test starts StubServer and binds the logic service; the other two stay on the
        // device.
        StubServer.start();
        LoginByPhoneActivityTest.bindLogicService();
        assertTrue(AccountFormActivityTest.logIn("13700000004", "stub9004"));
        // The account page is open below and shows the number it hears of.
        ModifyInfoActivity account = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        BindOrModifyPhoneActivity screen = Robolectric.buildActivity(BindOrModifyPhoneActivity.class).setup().get();

        screen.etUserPhone.setText("13600000004");
        // smsCode returns the last code printed, so a newer code from a request sent again is the
        // one used.
        String code = MeTestSupport.smsCode(screen.tvSendCode::performClick);
        // Same wrong-code choice as in the password tests: 000000, or 111111 when the real code is
        // 000000.
        screen.etUserCode.setText(code.equals("000000") ? "111111" : "000000");
        screen.btnRegist.performClick();
        LoginByPhoneActivityTest.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("a wrong code changed the phone", screen.isFinishing());

        screen.etUserCode.setText(code);
        screen.btnRegist.performClick();
        LoginByPhoneActivityTest.await(screen::isFinishing);

        assertTrue("the change was not accepted", screen.isFinishing());
        // The page opened before the change now shows the new number with its middle four digits
        // masked: 13600000004 becomes 136****0004.
        assertEquals("136****0004", account.tv_bind.getText().toString());
        assertEquals("13600000004", UserSession.getInstance().getUserInfo().getPhone());
        // Logging in with the new number and the old password stub9004 shows the phone changed
        // while the password was kept.
        assertTrue("the new number does not log in", AccountFormActivityTest.logIn("13600000004", "stub9004"));
        // The class has no @After, so this test clears the session itself.
        UserSession.getInstance().updateUserInfo(null);
    }
}
