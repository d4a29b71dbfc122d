/*
 * Drives both e-card screens. On the open screen, the open tap switches from its first layout to
 * the second and fills the phone from the session, and the go-open tap toasts that WeChat is
 * missing. The bind form submits name, ID number and phone, then waits for the refusal toast. The
 * first test sets a session user with id, phone and us fields, and the @After clears it, so the
 * second test runs with no member.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import server.StubServer;

/**
 * Opening the wallet's e-card: the open screen offers the account's phone and leaves for WeChat,
 * which is not installed here; the bind form asks the bank for an SMS code, which the stand-in
 * bank refuses, so no card opens and the form stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ECardOpenActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void openOffersTheAccountPhoneAndNeedsWechat() {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
        ECardOpenActivity screen = Robolectric.buildActivity(ECardOpenActivity.class).setup().get();
        // type0Layout is the view the screen starts on; the open tap below is what brings
        // type1Layout up.
        assertEquals(View.VISIBLE, screen.type0Layout.getVisibility());

        screen.openText.performClick();
        assertEquals(View.VISIBLE, screen.type1Layout.getVisibility());
        assertEquals("13800000000", screen.phoneText.getText().toString());
        screen.findViewById(R.id.tv_go_open).performClick();
        // Robolectric's package manager has no WeChat package installed, so the screen toasts
        // instead of leaving.
        assertEquals("尚未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankRefusesToOpenTheCard() throws Exception {
        ECardOpenBindActivity form = Robolectric.buildActivity(ECardOpenBindActivity.class).setup().get();
        form.binding.etName.setText("Li Lei");
        form.binding.etCard.setText("110105194912310021");
        form.binding.etPhone.setText("13800000000");
        form.binding.tvSubmit.performClick();
        // The latest toast text is null until some toast shows, so waiting for non-null gives the
        // bank's reply time to arrive.
        LoginByPhoneActivityTest.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("电子卡开户服务暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Any result other than OK shows that no card opened, so no particular code is required.
        assertNotEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
