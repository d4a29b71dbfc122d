package com.dravator.basic.common.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Finds where the device is for the web pages and the wallet shop: with the location permission
 * it takes the freshest position the system knows and hands it on as an Address; without it the
 * caller is asked to request the permission. The last position found stays readable through
 * getLatitude and getLongitude (0 before any).
 */
public final class LocationHelper {

    /** The web bridge's callback; prepare decides between asking and locating. */
    public interface LocationCallback {
        void requestPermission();

        void onAddressResolved(@Nullable Address address);

        /** See LocationCallbackDefaults.prepare for the usual behaviour. */
        void prepare(Context context, LocationCallback callback);
    }

    /** The plain callback: a permission request, or the position found (null when none). */
    public interface Callback {
        void onPermissionRequired();

        void onLocated(@Nullable Address address);
    }

    private static final LocationHelper INSTANCE = new LocationHelper();

    private double latitude;
    private double longitude;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void locate(Activity activity, LocationCallback callback) {
        callback.prepare(activity, callback);
    }

    public void locate(Activity activity, Callback callback) {
        if (!hasPermission(activity)) {
            callback.onPermissionRequired();
            return;
        }
        callback.onLocated(lastAddress(activity));
    }

    /** Opens the app's page in the system settings, where the permission can be turned on. */
    public void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The newest fix of any provider, or null when the system knows none. */
    @SuppressLint("MissingPermission")
    @Nullable
    Address lastAddress(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return null;
        }
        latitude = best.getLatitude();
        longitude = best.getLongitude();
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }
}
