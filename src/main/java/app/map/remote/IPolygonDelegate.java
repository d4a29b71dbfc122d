/*
 * Extends the overlay contract with a list of LatLng vertices, fill and stroke colors, stroke
 * width and a geodesic flag. The width is read with getWidth but written with setStrokeWidth, and
 * the geodesic accessors declare no RemoteException.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface IPolygonDelegate extends IOverlayDelegate {
    int getFillColor() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    float getWidth() throws RemoteException;

    boolean isGeodesic();

    void setFillColor(int color) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float strokeWidth) throws RemoteException;

    void setGeodesic(boolean geodesic);
}
