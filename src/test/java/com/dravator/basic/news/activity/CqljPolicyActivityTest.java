package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import server.SiteThemeRule;

/**
 * The policy library screen: its title bar names it, and it hosts the policy tabs fragment. No API
 * of the app serves the library, so the tabs stay empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CqljPolicyActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    @SuppressWarnings("unchecked")
    public void hostsThePolicyTabsUnderItsTitle() throws Exception {
        // Added as the news route group would; the group compiles only once all its screens do.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        routes.putIfAbsent("/news/fragment/CqljPolicyFragment", RouteMeta.build(RouteType.FRAGMENT,
                CqljPolicyFragment.class, "/news/fragment/CqljPolicyFragment", "news", null, -1, Integer.MIN_VALUE));

        CqljPolicyActivity activity = Robolectric.buildActivity(CqljPolicyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.cqlj_policy), title.getText().toString());
        CqljPolicyFragment fragment = (CqljPolicyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
        assertTrue(fragment.institutions.isEmpty());
        assertEquals(0, fragment.viewPager.getAdapter().getCount());
    }
}
