package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone binding form's input checks: submitting needs an 11-character phone and a code, and a
 * code is only asked for a valid mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class BindOrModifyPhoneActivityTest {

    @Test
    public void submitNeedsElevenDigitPhoneAndCode() {
        // The enabled button takes the site theme's login colour.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson("{\"style\":{\"personal\":{\"loginBtn\":\"#F54D42\"}}}", AppTheme.class));
        BindOrModifyPhoneActivity screen = Robolectric.buildActivity(BindOrModifyPhoneActivity.class).setup().get();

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
        AppThemeInstance.getInstance().setAppTheme(new AppTheme());
        BindOrModifyPhoneActivity screen = Robolectric.buildActivity(BindOrModifyPhoneActivity.class).setup().get();

        screen.etUserPhone.setText("23800000000");
        screen.tvSendCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.me_input_right_phone), ShadowToast.getTextOfLatestToast());
        assertNull("the code countdown started", screen.countDownTimer);
    }
}
