/*
 * Extends IOverlayBaseDelegate with marker state: one or several BitmapDescriptor icons with an
 * int period, title and snippet, drag, flat and click flags, and info window control. getOptions
 * exposes an IMarkerOptionsDelegate, and a marker can also be linked to a GLOverlay, an
 * OverlayCallback and an IPoint.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

import gl.GLOverlay;

public interface IMarkerDelegate extends IOverlayBaseDelegate {
    /**
     * setIcon takes one descriptor and setIcons takes a list, while getIcons always returns the
     * icons as an ArrayList.
     */
    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    int getPeriod() throws RemoteException;

    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    /**
     * showInfoWindow and hideInfoWindow declare RemoteException, but isInfoWindowShown and
     * setInfoWindowShown do not.
     */
    void hideInfoWindow() throws RemoteException;

    boolean isAnimating();

    boolean isClickable();

    boolean isDraggable() throws RemoteException;

    boolean isFlat();

    boolean isInfoWindowAllowed();

    boolean isInfoWindowShown();

    void reset() throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void setFlat(boolean isFlat) throws RemoteException;

    void setIcon(BitmapDescriptor icon) throws RemoteException;

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    void setInfoWindowEnabled(boolean enabled) throws RemoteException;

    void setInfoWindowOffset(int offsetX, int offsetY);

    void setPeriod(int period) throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    void setTitle(String title) throws RemoteException;

    void showInfoWindow() throws RemoteException;

    IMarkerOptionsDelegate getOptions();

    void setInfoWindowShown(boolean infoWindowShown);

    void setGLOverlay(GLOverlay glOverlay);

    void setGLOverlayCallback(GLOverlay.OverlayCallback overlayCallback);

    /**
     * setPoint and getPoint carry an IPoint, separate from the LatLng position declared in
     * IOverlayBaseDelegate.
     */
    void setPoint(IPoint point);

    IPoint getPoint();
}
