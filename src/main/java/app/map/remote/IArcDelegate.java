/*
 * Extends IOverlayDelegate with getters and setters for stroke color as an int and stroke width as
 * a float.
 */
package app.map.remote;

import android.os.RemoteException;

public interface IArcDelegate extends IOverlayDelegate {
    int getStrokeColor() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;
}
