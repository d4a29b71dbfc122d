// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

/**
 * A marker on the map. Nothing is drawn: it keeps its position (or, once pinned by pixels, a
 * fixed screen point whose map position follows the camera), its image, z-index and alpha.
 */
public final class Marker {

    private final Projection projection;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private float zIndex;
    private float alpha = 1f;
    private Animation animation;

    public Marker(Projection projection, MarkerOptions options) {
        this.projection = projection;
        this.options = options;
        this.position = options.position;
    }

    /** The map position: for a marker pinned to the screen, the point under its pixel now. */
    public LatLng getPosition() {
        if (pixelPosition != null) {
            return projection.fromScreenLocation(pixelPosition);
        }
        return position != null ? position : projection.fromScreenLocation(projection.center());
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelPosition = null;
    }

    /** Pins the marker to a screen point, so it stays there as the map moves. */
    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Plays the set animation at once: the marker takes the place its interpolator gives at the
     * end (a pin whose curve returns to 0 lands where it started).
     */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        LatLng from = getPosition();
        LatLng end = animation.positionAt(from, 1f);
        if (pixelPosition != null) {
            pixelPosition = projection.toScreenLocation(end);
        } else {
            position = end;
        }
        return true;
    }
}
