// Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model;

/** A marker image, kept as the drawable resource it came from (nothing is drawn). */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
