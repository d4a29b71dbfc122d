// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
