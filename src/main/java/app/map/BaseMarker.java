/*
 * Abstract marker base that adds accessors for identity, title, snippet, position, visibility,
 * rotation, anchor and attached object, all left to subclasses. Only two methods have bodies:
 * isInfoWindowEnabled and isFlat, and both return false unless overridden.
 */
package app.map;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

import app.infowindow.InfoWindowAdapter;

public abstract class BaseMarker implements Marker {
    public abstract void destroy();

    public abstract String getId();

    public abstract String getTitle();

    public abstract boolean isVisible();

    public abstract void setPosition(LatLng position);

    public abstract void setTitle(String title);

    public abstract void setAnchorPoint(IPoint point);

    public abstract boolean remove();

    public abstract void setInfoWindowAdapter(InfoWindowAdapter adapter);

    public abstract void setObject(Object object);

    public abstract void setVisible(boolean visible);

    /**
     * Subclasses that support info windows must override this, because the base always reports
     * false.
     */
    public boolean isInfoWindowEnabled() {
        return false;
    }

    public abstract float getRotateAngle();

    public abstract void setRotateAngle(float angle);

    public abstract Object getObject();

    public abstract LatLng getPosition();

    public abstract void setSnippet(String snippet);

    public abstract String getSnippet();

    public boolean isFlat() {
        return false;
    }
}
