/*
 * Declares conversions between geographic and screen coordinates: fromScreenLocation and
 * toScreenLocation move between LatLng and android.graphics.Point, and toPoint yields a PointF. It
 * also derives bounds around a center and radius, the visible region, a tile projection for given
 * bounds and pixel size, and scale values for an int zoom.
 */
package app.map.remote;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;

import map.overlay.ProjectionSource;

public interface IProjectionDelegate {
    LatLng fromScreenLocation(Point screenLoc) throws RemoteException;

    LatLngBounds getLatLngBoundsWithPadding(LatLng center, float radius) throws RemoteException;

    float getScale(int zoom) throws RemoteException;

    ProjectionSource getProjectionSource();

    TileProjection getTileProjection(LatLngBounds bounds, int width, int height) throws RemoteException;

    PointF toPoint(LatLng latLng) throws RemoteException;

    float getZoomScale(LatLng latLng, int zoom);

    VisibleRegion getVisibleRegion() throws RemoteException;

    Point toScreenLocation(LatLng latLng) throws RemoteException;
}
