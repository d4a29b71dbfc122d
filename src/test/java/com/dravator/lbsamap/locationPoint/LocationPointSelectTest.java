/*
 * Opens the point picker with a centre passed in its config extra and checks the map fragment it
 * hosts: the camera target, the centre marker and the point sent for the reverse geocode. It runs
 * on SDK 35 with a plain Application in place of the module's own application class. Everything
 * runs on the main looper, which is idled once after setup.
 */
package com.dravator.lbsamap.locationPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.amap.api.maps.model.LatLng;
import com.dravator.lbsamap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.location.ui.LocationPointFragment;

/**
 * Picking a point: the picker opens the map on the given centre, pins it, and asks for the
 * places around that centre; with nothing chosen, confirm keeps the picker open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LocationPointSelectTest {

    @Test
    public void opensOnTheCentreAndSearchesAroundIt() {
        // Granted up front, so any permission check on start succeeds without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        LatLng centre = new LatLng(30.25, 120.16);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationPointSelect.class);
        // The config object travels in the Intent under BUNDLE_CONFIG_KEY. setCenterLatLng returns
        // the config, so the call can be chained straight into putExtra.
        intent.putExtra(LocationPointSelect.BUNDLE_CONFIG_KEY,
                new LocationPointSelect.LocationPageConfig().setCenterLatLng(centre));
        ActivityController<LocationPointSelect> controller = Robolectric.buildActivity(LocationPointSelect.class, intent);
        // Set before setup, so the activity's views are inflated with an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LocationPointSelect activity = controller.setup().get();
        // Runs every queued main-looper task, including any camera callbacks posted during setup.
        shadowOf(Looper.getMainLooper()).idle();

        LocationPointFragment fragment = activity.pointFragment;
        // 1e-6 is the tolerance in degrees. Only the camera's latitude is checked, while both
        // coordinates of the search point are.
        assertEquals(centre.latitude, fragment.aMap.getCameraPosition().target.latitude, 1e-6);
        assertNotNull(fragment.centerMarker);
        // The camera move counts as the user's: the reverse geocode is asked for the new centre.
        assertNotNull(fragment.searchPoint);
        assertEquals(centre.latitude, fragment.searchPoint.getLatitude(), 1e-6);
        assertEquals(centre.longitude, fragment.searchPoint.getLongitude(), 1e-6);

        activity.findViewById(R.id.tv_location_confirm).performClick();
        assertFalse(activity.isFinishing());
    }
}
