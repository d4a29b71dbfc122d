package com.dravator.basic.common.location;

import android.content.Context;

/**
 * The usual prepare step of a LocationHelper.LocationCallback, for callbacks that keep it: ask
 * for the permission when it is missing, otherwise hand the position found to the callback.
 */
public final class LocationCallbackDefaults {

    private LocationCallbackDefaults() {
    }

    public static void prepare(LocationHelper.LocationCallback self, Context context,
                               LocationHelper.LocationCallback callback) {
        LocationHelper helper = LocationHelper.getInstance();
        if (!helper.hasPermission(context)) {
            self.requestPermission();
            return;
        }
        callback.onAddressResolved(helper.lastAddress(context));
    }
}
