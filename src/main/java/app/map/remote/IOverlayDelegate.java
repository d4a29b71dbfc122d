/*
 * Declares the common contract extended by the arc, circle, ground, indoor building, polygon,
 * polyline and polyline overlay delegates: id, index, z-index, visibility, touchability, a
 * validity check, comparison through equalsOverlay, and removal or destruction.
 */
package app.map.remote;

import android.os.RemoteException;

public interface IOverlayDelegate {
    void destroy();

    boolean equalsOverlay(IOverlayDelegate other) throws RemoteException;

    String getId() throws RemoteException;

    int getIndex() throws RemoteException;

    boolean isOverlayValid();

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setTouchable(boolean touchable);

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    float getZIndex() throws RemoteException;
}
