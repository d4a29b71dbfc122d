/*
 * Sets up a granted fine-location permission and a simulated GPS fix on the shadowed
 * LocationManager, then opens a web page fragment in a plain host activity. The page's JavaScript
 * bridge receives a location request, and the check is the last JavaScript the WebView evaluated.
 */
package com.dravator.basic.common.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import web.WebViewFragments;

/**
 * The location bridge of the web pages: a page that asks "appJSBridge" for its "location" gets
 * the device's position back under its callback action, once the location permission is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageLocationTest {

    @Test
    public void pageAskingForLocationGetsTheDevicePosition() {
        // Granting the permission first lets the bridge read the position without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Enabling the provider and reporting the fix through the shadow gives the manager a
        // position for the bridge to read.
        shadowOf(manager).simulateLocation(fix);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragments page = WebViewFragments.newInstance("https://media.newsapp.example/html/1001.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow attaches the fragment at once. Idling then runs the main-thread work that page
        // setup posted.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());

        // actionName picks the location handler, and callbackActionName names the action the reply
        // is sent under.
        page.appJsBridge.JSCallNative("{\"actionName\":\"location\",\"callbackActionName\":\"onLocation\"}");
        // The reply is evaluated only after this idle runs the work the bridge posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The reply calls nativeCallJS with the callback name as actionName and the fix's
        // coordinates as parameters.
        assertEquals("javascript:window.webJSBridge.nativeCallJS({\"actionName\":\"onLocation\","
                        + "\"parameters\":{\"latitude\":39.9042,\"longitude\":116.4074}})",
                web.getLastEvaluatedJavascript());
    }
}
