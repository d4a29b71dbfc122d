/*
 * Extends the shared overlay contract with the placement and look of an image: position, bounds,
 * bearing, width and height, transparency and the BitmapDescriptor image. Placement can be given
 * either as a position with dimensions or as LatLngBounds.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public interface IGroundOverlayDelegate extends IOverlayDelegate {
    float getBearing() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getTransparency() throws RemoteException;

    float getWidth() throws RemoteException;

    void setBearing(float bearing) throws RemoteException;

    /**
     * This one-argument overload gives only a width; the two-argument form sets width and height
     * together.
     */
    void setDimensions(float width) throws RemoteException;

    void setDimensions(float width, float height) throws RemoteException;

    void setImage(BitmapDescriptor image) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setBounds(LatLngBounds bounds) throws RemoteException;
}
