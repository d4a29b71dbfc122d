/*
 * Builds the access-control screen through a controller it keeps. It waits until StubServer's pass
 * and records have filled it, checks that the pass layout shows instead of the alert, then drives
 * the controller to destroy.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Access control ("/me/activity/AccessControlActivity"): the member's door pass from the server
 * drawn as a QR code with the holder's name and department, and the doors opened before.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessControlActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsDoorPassAndOpenRecords() throws Exception {
        ActivityController<AccessControlActivity> controller = Robolectric.buildActivity(AccessControlActivity.class).setup();
        AccessControlActivity screen = controller.get();
        // Both conditions must hold together, the holder's name and exactly two records, so the
        // checks below never read a half-filled screen.
        LoginByPhoneActivityTest.await(() -> "Li Lei".contentEquals(screen.binding.tvName.getText())
                && screen.binding.recycler.getAdapter().getItemCount() == 2);

        assertEquals(View.VISIBLE, screen.binding.llQr.getVisibility());
        assertEquals(View.GONE, screen.binding.llAlert.getVisibility());
        // Only the presence of a drawable is checked, not the QR code's content.
        assertNotNull("no pass drawn", screen.binding.ivQr.getDrawable());
        assertEquals("Li Lei", screen.binding.tvName.getText().toString());
        assertEquals("Canteen Staff Office", screen.binding.tvDepartment.getText().toString());
        assertEquals(2, screen.binding.recycler.getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
        // The controller was kept so the screen can be taken through pause, stop and destroy at
        // the end of the test.
        controller.pause().stop().destroy();
    }
}
