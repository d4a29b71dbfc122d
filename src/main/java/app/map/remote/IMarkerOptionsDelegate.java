/*
 * Declares access to a MarkerOptions value: setOptions replaces it and getMarkerOptions returns
 * it, while the other members read or change single fields such as alpha, period, draggable, flat,
 * title and position. None of them declare RemoteException.
 */
package app.map.remote;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public interface IMarkerOptionsDelegate {
    float getAlpha();

    int getPeriod();

    boolean isDraggable();

    boolean isInfoWindowAllowed();

    boolean isVisibleOnMap();

    void setAlpha(float alpha);

    void setRotateAngle(float rotateAngle);

    void setDraggable(boolean draggable);

    void setFlat(boolean isFlat);

    void setInfoWindowEnabled(boolean enabled);

    void setOptions(MarkerOptions options);

    void setPeriod(int period);

    void setSnippet(String snippet);

    void setTitle(String title);

    MarkerOptions getMarkerOptions();

    void setPosition(LatLng position);

    void setClickable(boolean isClickable);
}
