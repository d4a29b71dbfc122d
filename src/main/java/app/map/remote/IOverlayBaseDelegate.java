/*
 * Declares state shared by the marker and text delegates, which both extend it: position, anchor,
 * alpha, z-index, visibility, index, a user object and a clickable flag. isSameOverlay compares
 * this handle with another of the same type, and remove returns a boolean.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface IOverlayBaseDelegate {
    float getAlpha();

    float getAnchorX();

    float getAnchorY();

    int getIndex();

    String getId() throws RemoteException;

    Object getObject();

    LatLng getPosition() throws RemoteException;

    float getZIndex();

    boolean isVisible() throws RemoteException;

    boolean isSameOverlay(IOverlayBaseDelegate other) throws RemoteException;

    boolean remove() throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setClickable(boolean clickable);

    void setObject(Object object);

    void setPosition(LatLng position) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex);
}
