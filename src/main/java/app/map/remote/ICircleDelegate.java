/*
 * Extends the shared overlay contract with geometry given as a LatLng center and a double radius,
 * fill and stroke styling, a point test through contains, and a list of holes held as BaseOverlay
 * objects. The stroke dash getter and setter are the only members here that declare no
 * RemoteException.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import map.overlay.BaseOverlay;

public interface ICircleDelegate extends IOverlayDelegate {
    boolean contains(LatLng point) throws RemoteException;

    int getFillColor() throws RemoteException;

    List<BaseOverlay> getHoles() throws RemoteException;

    int getStrokeDash();

    double getRadius() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setFillColor(int fillColor) throws RemoteException;

    void setHoles(List<BaseOverlay> holes) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeDash(int pattern);

    void setStrokeWidth(float width) throws RemoteException;

    void setCenter(LatLng latLng) throws RemoteException;

    LatLng getCenter() throws RemoteException;
}
