package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import app.user.UserSession;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.io.Reader;

import server.StubServer;

/**
 * The account data screen ("/me/ModifyInfoActivity") shows the logged-in user: the nick name, and
 * the phone masked in its middle.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        // The app's theme as the site serves it (the screen colours its logout button by it).
        try (Reader theme = new FileReader("stubs/server/data/theme.json")) {
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(theme, AppTheme.class));
        }
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void showsLoggedInUser() throws Exception {
        // The user as the login stores it (LoginByPhoneActivityTest covers the login itself).
        UserInfoBean user = new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class);
        UserSession.getInstance().updateUserInfo(user);

        ModifyInfoActivity screen = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        assertEquals("Li Lei", screen.userNick.getText().toString());
        assertEquals("138****0000", screen.tv_bind.getText().toString());
    }
}
