package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.util2.StatusBarUtil;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The home tab's site variants, opened for the first foot tab of the server's theme as the main
 * pager opens a home page: the custom-header home (NTH) drops a menu of the top bar's links from
 * its turned right button, the header-image home (CQLJ) lays its bar over the site's header art.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHomeVariantsTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /** The screen that holds the page; closing it ends the page's requests, as leaving it does. */
    private static ActivityController<Host> opened;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeHost() {
        opened.pause().stop().destroy();
    }

    @Test
    public void nthHomeMenuListsTheTopBarLinksWhileTheButtonIsTurned() throws Exception {
        // The home tab's top bar has the user's button, which the NTH home turns into a link.
        List<NavListBean> navList = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0)
                .getTopNav().getNavList();
        navList.add(new Gson().fromJson("{\"toolType\":\"personal\",\"name\":\"My city\","
                + "\"outLinkCode\":\"https://media.newsapp.example/html/mine.html\"}", NavListBean.class));
        MainNTHFragment home = open(new MainNTHFragment());
        assertEquals(AppTheme.ToolType.outlink.name(), navList.get(navList.size() - 1).getToolType());

        home.customTitleBar.rlyNavTopRight1.performClick();
        settle();
        assertTrue(home.toolbarPop.isShowing());
        assertEquals(45f, home.customTitleBar.ivNavTopRight1.getRotation(), 0.01f);
        ViewGroup items = (ViewGroup) home.toolbarPop.findViewById(R.id.ll_pop_items);
        assertEquals(1, items.getChildCount());
        assertEquals("My city", ((TextView) items.getChildAt(0)).getText().toString());

        home.toolbarPop.dismiss();
        settle();
        assertEquals(0f, home.customTitleBar.ivNavTopRight1.getRotation(), 0.01f);
    }

    @Test
    public void cqljHomeBarCoversTheStatusBarOverTheHeaderArt() throws Exception {
        MainCQLJFragment home = open(new MainCQLJFragment());

        assertEquals(SizeUtils.dp2px(89) + StatusBarUtil.getStatusBarHeight(home.getContext()),
                home.customTitleBar.rootView.getLayoutParams().height);
        // The site's header art, looked up by its name.
        assertEquals(0xFF1E4E9C, ((GradientDrawable) home.customTitleBar.rootView.getBackground())
                .getColor().getDefaultColor());
    }

    private static <T extends MainFragment> T open(T home) {
        opened = Robolectric.buildActivity(Host.class).setup();
        Host host = opened.get();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 0);
        home.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        settle();
        return home;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
