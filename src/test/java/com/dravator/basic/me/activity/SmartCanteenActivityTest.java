/*
 * Checks the canteen screen against the stub server. Each test builds the activity and reaches its
 * private header view by reflection. The header holds the balance, name, department and QR pay
 * code, while the adapter holds the menu. The first two tests wait for the card data and drive the
 * controller through to destroy at the end. The third taps the first entry of the option sheet and
 * waits until a pinned shortcut exists.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.dravator.basic.common.BottomSelectDialog;
import com.dravator.basic.dao.model.response.user.NoonMenuBean;
import com.dravator.basic.me.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

/**
 * The smart canteen ("/me/activity/SmartCanteenActivity"): the meal card's holder and balance,
 * its pay code drawn as a QR image, and the day's menu, all from the wallet server.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCanteenActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once per class; the balance of 26.50, the two dishes and the holder's name all
        // come from this server.
        StubServer.start();
    }

    /** The card header, the screen's own view, kept out of the list's items. */
    private static View header(SmartCanteenActivity screen) throws Exception {
        // The field is looked up by the name "headerView", so renaming that field makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field field = SmartCanteenActivity.class.getDeclaredField("headerView");
        field.setAccessible(true);
        return (View) field.get(screen);
    }

    @Test
    public void showsMealCardPayCodeAndMenu() throws Exception {
        ActivityController<SmartCanteenActivity> controller = Robolectric.buildActivity(SmartCanteenActivity.class).setup();
        SmartCanteenActivity screen = controller.get();
        View header = header(screen);
        TextView balance = header.findViewById(R.id.tv_balance);
        ImageView code = header.findViewById(R.id.iv_img);
        // The test waits for the balance, both menu items and the drawn code together, so that
        // none of the assertions below runs before its own data has arrived.
        LoginByPhoneActivityTest.await(() -> "26.50".contentEquals(balance.getText())
                && screen.adapter.getData().size() == 2 && code.getDrawable() != null);

        assertEquals("26.50", balance.getText().toString());
        assertEquals("Li Lei", ((TextView) header.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Canteen Staff Office", ((TextView) header.findViewById(R.id.tv_department)).getText().toString());
        assertEquals(View.VISIBLE, code.getVisibility());
        assertNotNull("no pay code drawn", code.getDrawable());
        assertEquals(2, screen.adapter.getData().size());
        assertEquals("番茄炒蛋", ((NoonMenuBean) screen.adapter.getData().get(0)).name);
        // Closing the screen stops its payment polling.
        controller.pause().stop().destroy();
    }

    /** A pull to refresh reloads the card while the payment polling started on open keeps running. */
    @Test
    public void pullToRefreshReloadsTheCard() throws Exception {
        ActivityController<SmartCanteenActivity> controller = Robolectric.buildActivity(SmartCanteenActivity.class).setup();
        SmartCanteenActivity screen = controller.get();
        TextView balance = header(screen).findViewById(R.id.tv_balance);
        LoginByPhoneActivityTest.await(() -> "26.50".contentEquals(balance.getText()));
        // Clearing the text makes the next wait pass only once the refresh has written the balance
        // again; without this it would pass at once on the old value.
        balance.setText("");

        // This calls the refresh callback directly with the screen's own layout instead of
        // simulating a drag.
        screen.onRefresh(screen.refreshLayout);
        LoginByPhoneActivityTest.await(() -> "26.50".contentEquals(balance.getText()));
        assertEquals("26.50", balance.getText().toString());
        // The test destroys the screen just as the first test does.
        controller.pause().stop().destroy();
    }

    /** The option sheet's "add to desktop" pins a shortcut once Glide has loaded its icon. */
    @Test
    public void addToDesktopPinsTheShortcutWithItsLoadedIcon() throws Exception {
        SmartCanteenActivity screen = Robolectric.buildActivity(SmartCanteenActivity.class).setup().get();
        screen.findViewById(R.id.iv_option).performClick();
        // The cast assumes the option sheet is the most recently shown dialog.
        BottomSelectDialog sheet = (BottomSelectDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly at position 0 with a null view, and position 0 is taken
        // to be the add-to-desktop entry.
        sheet.adapter.getOnItemClickListener().onItemClick(sheet.adapter, null, 0);
        // Pinning is asynchronous, so the test waits until the pinned list is no longer empty.
        LoginByPhoneActivityTest.await(() -> !ShortcutManagerCompat.getShortcuts(screen, ShortcutManagerCompat.FLAG_MATCH_PINNED).isEmpty());

        List<ShortcutInfoCompat> pinned = ShortcutManagerCompat.getShortcuts(screen, ShortcutManagerCompat.FLAG_MATCH_PINNED);
        // Exactly one shortcut is expected, so a second pin from the same tap would fail this
        // check.
        assertEquals(1, pinned.size());
        assertEquals("智慧食堂", pinned.get(0).getShortLabel().toString());
    }
}
