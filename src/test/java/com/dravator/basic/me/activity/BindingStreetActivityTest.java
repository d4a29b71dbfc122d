package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.SiteThemeRule;
import server.StubServer;

/**
 * Binding a street and cottage ("/me/activity/BindingStreetActivity", opened for a result): the
 * streets of the town list; a street opens its cottages ("/me/activity/BindingCottageActivity",
 * handed the street as KEY_DATA); picking one and confirming binds the member to it on the server,
 * and both screens return the cottage's id.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingStreetActivityTest {

    /** The site theme as the running app holds it (its requests carry its site id and signature). */
    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void streetThenCottageIsBoundAndReturned() throws Exception {
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), BindingStreetActivity.class)
                .putExtra("KEY_ID", "").putExtra("KEY_TITLE", "选择街道").putExtra("KEY_TEMPLATE", "TCOM018");
        BindingStreetActivity streets = Robolectric.buildActivity(BindingStreetActivity.class, ask).setup().get();
        MeTestSupport.await(() -> streets.binding.listView.getAdapter().getCount() == 2);
        assertEquals(2, streets.binding.listView.getAdapter().getCount());

        // The first street opens its cottages.
        streets.binding.listView.performItemClick(null, 0, 0);
        Intent open = shadowOf(streets).getNextStartedActivity();
        BindingCottageActivity screen = Robolectric.buildActivity(BindingCottageActivity.class, open).setup().get();
        assertEquals(2, screen.binding.listView.getAdapter().getCount());

        screen.binding.listView.performItemClick(null, 1, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), "确定");
        MeTestSupport.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent bound = shadowOf(screen).getResultIntent();
        assertEquals("312", bound.getStringExtra("KEY_ID"));

        // The street screen hands the cottage's answer back to whoever asked.
        shadowOf(streets).receiveResult(open, Activity.RESULT_OK, bound);
        assertEquals(true, streets.isFinishing());
        assertEquals("312", shadowOf(streets).getResultIntent().getStringExtra("KEY_ID"));
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
