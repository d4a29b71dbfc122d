// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model;

/** Where the map looks: the centre point, the zoom level, the tilt and the bearing. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
