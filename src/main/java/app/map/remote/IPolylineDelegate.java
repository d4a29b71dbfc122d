/*
 * Extends the overlay contract with a LatLng point list, stroke and fill colors, stroke width, a
 * point test through contains, and a list of segments held as BaseOverlay objects. Every member
 * declares RemoteException.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import map.overlay.BaseOverlay;

public interface IPolylineDelegate extends IOverlayDelegate {
    boolean contains(LatLng point) throws RemoteException;

    List<BaseOverlay> getSegments() throws RemoteException;

    void setSegments(List<BaseOverlay> segments) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeColor(int strokeColor) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setFillColor(int fillColor) throws RemoteException;

    int getFillColor() throws RemoteException;
}
