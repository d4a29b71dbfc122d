// Stand-in for com.autonavi.amap.mapcore.Inner_3dMap_location (AMap 3D map SDK; see
// stubs/README.md): the fix the map's my-location layer reports.
package com.autonavi.amap.mapcore;

import android.location.Location;

/** A position fix from the map's own locator. */
public class Inner_3dMap_location extends Location {

    public Inner_3dMap_location(String provider) {
        super(provider);
    }
}
