package com.dravator.basic.main.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.util.AppUtils;
import app.util.SpUtils;

import server.SiteThemeRule;

/**
 * The first-run guide, as the splash opens it: with no bundled guide picture for the site's
 * guide pages, it marks the guide as seen for this version (so the next start skips it) and goes
 * on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuideActivityTest {

    private static final String MAIN = "com.dravator.basic.main.activity.MainActivity";

    /** The guide pages come from the site's theme. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void guideWithoutPicturesIsMarkedSeenAndOpensMainScreen() throws Exception {
        route("/main/main", MAIN);

        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(SpUtils.getBoolean(guide, "FIRST_INSTALL" + AppUtils.getAppVersion(guide)));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(MAIN, next.getComponent().getClassName());
    }

    /**
     * Adds a route as the route index would; the index group of the main screens compiles only
     * once every screen it names does.
     */
    @SuppressWarnings("unchecked")
    private static void route(String path, String className) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        if (!routes.containsKey(path)) {
            routes.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(className), path, "main", null, -1,
                    Integer.MIN_VALUE));
        }
    }
}
