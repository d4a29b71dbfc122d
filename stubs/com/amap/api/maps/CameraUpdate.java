// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK: served, but a native renderer that
// cannot run here; see stubs/README.md).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera: a new centre and, where given, a new zoom. */
public final class CameraUpdate {

    final com.amap.api.maps.model.LatLng target;
    final Float zoom;

    CameraUpdate(com.amap.api.maps.model.LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this change, from the camera before it. */
    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
    }
}
