/*
 * Exposes map view state, namely center coordinates, zoom limits and current zoom, tilt, alpha and
 * screen size, and lets callers change only the map type and the tilt switch.
 */
package app.map.remote;

public interface IAMapConfigDelegate {
    float getAlpha();

    double getCenterLatitude();

    double getCenterLongitude();

    int getMapType();

    int getMaxZoom();

    int getMinZoom();

    float getTilt();

    float getZoomLevel();

    boolean isEnabled();

    int getScreenHeight();

    int getScreenWidth();

    void setMapType(int mapType);

    void setTiltEnabled(boolean flag);

    float getAnimatedZoom();
}
