// Stand-in for com.amap.api.maps.CameraUpdateFactory (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Makes camera changes. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
