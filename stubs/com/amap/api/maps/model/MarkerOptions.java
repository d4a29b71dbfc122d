// Stand-in for com.amap.api.maps.model.MarkerOptions (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model;

/** What a new marker looks like and where it goes. */
public final class MarkerOptions {

    LatLng position;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Which point of the image sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
