package app.map.remote;

import android.os.RemoteException;

/**
 * Declares switches and placements for on-screen controls, namely compass, logo, zoom controls,
 * scale control and my-location button, along with per-gesture switches for scroll, zoom, rotate
 * and tilt, each of which has both a getter and a setter.
 */
public interface IUiSettingsDelegate {
    /**
     * Compass margins are keyed by an int position, and setCompassMargin takes the same key, so a
     * margin is read back with the position it was set for.
     */
    float getCompassMargin(int position) throws RemoteException;

    int getCompassPosition() throws RemoteException;

    int getLogoPosition() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    /**
     * This flag and isZoomInByScreenCenter are two separate centering settings, each with its own
     * setter.
     */
    boolean isGestureScaleByMapCenter() throws RemoteException;

    /**
     * isIndoorSwitchEnabled, setIndoorSwitchEnabled and resetRenderTime are the only members here
     * that declare no RemoteException.
     */
    boolean isIndoorSwitchEnabled();

    boolean isLogoEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isScaleControlsEnabled() throws RemoteException;

    boolean isZoomInByScreenCenter() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void resetRenderTime();

    /**
     * Takes one flag for every gesture, while the state is still read per gesture through the
     * separate getters.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setCompassMargin(int position, float margin) throws RemoteException;

    void setCompassPosition(int position) throws RemoteException;

    void setGestureScaleByMapCenter(boolean isScaleByMapCenter) throws RemoteException;

    void setIndoorSwitchEnabled(boolean isEnabled);

    void setLogoEnabled(boolean enabled) throws RemoteException;

    void setLogoPosition(int position) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomInByScreenCenter(boolean enabled) throws RemoteException;

    /**
     * The logo margin is a single int with no matching getter, and setZoomPosition likewise has no
     * getter.
     */
    void setLogoMargin(int margin) throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;

    void setZoomPosition(int position) throws RemoteException;
}
