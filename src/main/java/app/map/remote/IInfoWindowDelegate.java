/*
 * Declares an info window handle with title, snippet, position, rotation, visibility, layer and
 * z-index settings, an attached user object, and a GLOverlay link. Position can be set as a LatLng
 * or as an IPoint, and none of its members declare RemoteException.
 */
package app.map.remote;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

import gl.GLOverlay;

public interface IInfoWindowDelegate {
    void destroy();

    String getId();

    Object getObject();

    LatLng getPosition();

    float getRotation();

    String getSnippet();

    String getTitle();

    boolean isInfoWindowShown();

    boolean isVisible();

    void refreshInfoWindow();

    boolean remove();

    void setLayer(int layer);

    void setObject(Object object);

    void setPoint(IPoint point);

    void setPosition(LatLng position);

    void setRotation(float rotation);

    void setTitle(String title);

    void setVisible(boolean visible);

    void setZIndexValue(float zIndex);

    void setSnippet(String snippet);

    void setGLOverlay(GLOverlay glOverlay);
}
