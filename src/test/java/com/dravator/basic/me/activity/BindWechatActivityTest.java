/*
 * Opens the WeChat binding screen and waits until StubServer's answer sets the submit text. It
 * then checks the unbound labels and that submitting without the WeChat app only shows the
 * check_we_chat toast.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Binding WeChat ("/me/activity/BindWechatActivity"): the server reports the account unbound, and
 * binding goes through the WeChat app, which is not installed here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWechatActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void unboundAccountIsAskedToInstallWechat() throws Exception {
        BindWechatActivity screen = Robolectric.buildActivity(BindWechatActivity.class).setup().get();
        // The submit text is the signal that the server's answer has been applied to the screen.
        LoginByPhoneActivityTest.await(() -> "立即绑定".contentEquals(screen.binding.submit.getText()));

        assertEquals("绑定微信", screen.binding.tvBind.getText().toString());
        assertEquals("立即绑定", screen.binding.submit.getText().toString());
        // For an unbound account the bind icon is not selected.
        assertFalse(screen.binding.ivBind.isSelected());
        screen.binding.submit.performClick();
        // The toast is read right after the click with no looper idle, so the screen must show it
        // within the click itself.
        assertEquals(screen.getString(com.dravator.basic.me.R.string.check_we_chat), ShadowToast.getTextOfLatestToast());
    }
}
