/*
 * Drives both WeChat entry screens with response intents that are made by the SDK's own sender and
 * captured from the shadow application. A pay response must reach EventBus subscribers as a
 * PayResult. A share response must reach the WxShareHandler installed on the ShareHelper
 * singleton, both when the screen is already open and when the response starts it. Each screen
 * must finish after handling.
 */
package com.dravator.basic.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.common.helper.pay.PayResult;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.util2.ShareHelper;

/**
 * WeChat's callbacks: the response intent is built and signed by the WeChat SDK's own sender, as
 * WeChat hands it to the app, and each entry screen handles it the way its code does.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Holds the PayResults this instance receives, but only while it is registered on the default
     * EventBus.
     */
    private final List<PayResult> payResults = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResult result) {
        payResults.add(result);
    }

    /** The intent WeChat sends to the given entry screen with this response. */
    private static Intent responseIntent(Class<?> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle, and the screen later reads them back
        // from there.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // send returns false when it cannot start the target screen. When it succeeds, the shadow
        // application records the started intent, which the next line takes.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void payResponseIsPostedAndScreenCloses() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "cancelled";
        // Registration comes before the screen is built because the result is posted during setup.
        // The finally block unregisters so this instance does not keep receiving events in later
        // tests.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class,
                    responseIntent(WXPayEntryActivity.class, resp)).setup().get();

            assertEquals(1, payResults.size());
            assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, payResults.get(0).errCode);
            assertEquals("cancelled", payResults.get(0).errStr);
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void shareResponseReachesTheWaitingShare() {
        List<String> outcome = waitForShare();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;

        // The screen is set up with no response first, and the response then arrives through
        // newIntent. This covers the path where the screen is already running.
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
        controller.newIntent(responseIntent(WXEntryActivity.class, resp));

        // ERR_OK reaches the listener's onResult.
        assertEquals(List.of("shared " + SHARE_MEDIA.WEIXIN), outcome);
        assertTrue(controller.get().isFinishing());
    }

    /** WeChat starts the entry screen afresh when the app's screens were closed meanwhile. */
    @Test
    public void shareResponseStartingTheScreenReachesTheWaitingShare() {
        List<String> outcome = waitForShare();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                responseIntent(WXEntryActivity.class, resp)).setup().get();

        // ERR_USER_CANCEL reaches the listener's onCancel.
        assertEquals(List.of("cancelled " + SHARE_MEDIA.WEIXIN), outcome);
        assertTrue(screen.isFinishing());
    }

    /** A share sent to WeChat, waiting for its answer; the list collects what the share hears. */
    private static List<String> waitForShare() {
        List<String> outcome = new ArrayList<>();
        // ShareHelper is a singleton, so each test installs a fresh handler. The handler wraps a
        // listener that writes every callback into the returned list as a string.
        ShareHelper.getInstance().wxHandler = ShareHelper.getInstance().new WxShareHandler(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                outcome.add("shared " + media);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                outcome.add("error " + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                outcome.add("cancelled " + media);
            }
        });
        return outcome;
    }
}
