// Stand-in for com.amap.api.maps.Projection (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Turns map points into screen pixels and back, in Web Mercator: the world is 256 * 2^zoom
 * pixels wide and the camera's target sits at the centre of the map view.
 */
public class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        Point center = center();
        double dx = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * scale;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(center.x + dx), (int) Math.round(center.y + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        Point center = center();
        double x = mercatorX(camera.target.longitude) + (point.x - center.x) / scale;
        double y = mercatorY(camera.target.latitude) + (point.y - center.y) / scale;
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    /** The pixel at the middle of the map view. */
    public Point center() {
        return new Point(map.viewWidth() / 2, map.viewHeight() / 2);
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    /** Longitude as a share of the world's width, 0 at 180°W. */
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
