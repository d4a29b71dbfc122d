package com.dravator.basic.me.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.face.api.ZIMFacade;
import com.dravator.basic.me.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.SiteThemeRule;
import server.StubServer;

/**
 * The real-name screen: with the phone-state permission it stays and prepares the face SDK; the
 * form asks for a name and an 18-character ID number, and submitting it asks the server for a
 * verification and shows why the person was not verified (no camera and no verification service
 * here).
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectRealNameActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void submitShowsNotVerified() throws Exception {
        // The phone-state permission granted, the screen stays and prepares the face SDK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PerfectRealNameActivity screen = Robolectric.buildActivity(PerfectRealNameActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(ZIMFacade.isInstalled());
        EditText name = screen.findViewById(R.id.ed_name);
        EditText idCard = screen.findViewById(R.id.et_idcard);
        TextView submit = screen.findViewById(R.id.btn_login);

        name.setText("Li Lei");
        idCard.setText("11010519491231002");
        assertFalse(submit.isEnabled());
        idCard.setText("110105194912310021");
        assertTrue(submit.isEnabled());

        screen.findViewById(R.id.fl_selected).performClick();
        submit.performClick();
        LoginByPhoneActivityTest.await(() -> ShadowToast.shownToastCount() > 0);

        // The face SDK stand-in has no camera: its answer is 1001, not verified, and the app shows it.
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue("not the SDK's result: " + shown, shown != null && shown.contains("1001"));
        assertFalse(screen.isFinishing());
        // No success screen opens.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNull("a success screen opened", next.getComponent());
        }
    }
}
