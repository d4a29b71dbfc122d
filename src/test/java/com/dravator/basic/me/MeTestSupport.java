package com.dravator.basic.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.user.UserSession;
import app.util2.ChannelNavigator;
import app.util2.ShareHelper;

/**
 * What the me-module tests share: the logic service bound as the app's start binds it, the
 * stand-in server's member 9001 signed in, a route's fragment opened in a plain host, waiting
 * on the main looper for the server's answer, a tap on the share sheet's 收藏, and My collections.
 */
public final class MeTestSupport {

    private MeTestSupport() {
    }

    /** Binds the logic service the presenters send through, as the app's start does. */
    public static void bindLogicService() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
    }

    /** Signs in the stand-in server's member 9001 (token t9001) where the screens read the user. */
    public static void logIn() {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"mobile\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
    }

    public static void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    /**
     * Points ARouter, which keeps the application of the first test that started it, at this
     * test's application, so a screen opened without a context is started where this test sees it.
     */
    public static void routeFromThisApp() throws Exception {
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
    }

    /** Opens the fragment a route names in a plain host screen. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F openRoute(String path) {
        F page = (F) ARouter.getInstance().build(path).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Runs the main looper until done holds (the server answers on other threads): ten seconds at
     * most, of the looper's time and of real time, for the server's answer on a busy machine.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * Runs send, whose code request the stand-in server "sends" by printing the SMS, and reads the
     * code there as the user would read the message; null when none was sent.
     */
    public static String smsCode(Runnable send) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            send.run();
            await(() -> sms.toString().contains("verification code"));
            // A request that the logic service sends again brings a newer code, the one that holds.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verification code (\\d{6})").matcher(sms.toString());
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

    /** Taps the open share sheet's 收藏; hands back the collect state the sheet showed. */
    public static int tapShareCollect() {
        shadowOf(Looper.getMainLooper()).idle();
        ShareHelper sheet = ShareHelper.getInstance();
        int collect = 0;
        while (!"收藏".equals(sheet.shareItems.get(collect).getText())) {
            collect++;
        }
        sheet.shareRecycler.measure(0, 0);
        sheet.shareRecycler.layout(0, 0, 2000, 400);
        sheet.shareRecycler.findViewHolderForAdapterPosition(collect).itemView.performClick();
        return sheet.shareItems.get(collect).getCollectState();
    }

    /** Me > My collections as the Me page opens it, once its news or 媒体号 tab has listed the member's collects. */
    public static MyCollectActivity openMyCollections(boolean media) throws Exception {
        routeFromThisApp();
        ChannelNavigator.openMyList(true);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class, opened).setup().get();
        if (media) {
            screen.mediaTab.performClick();
        }
        await(() -> media ? screen.mediaFragment.hasData() : screen.newsFragment.hasData());
        return screen;
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
