/*
 * A marker contract that is mostly read-only: it gives access to icon, size, bounds, offsets,
 * type, level, position and screen points, plus setters for dimensions and clickability.
 * setDimensions is its only method that declares RemoteException.
 */
package app.map;

import android.graphics.Rect;
import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.amap.mapcore.FPoint;

public interface Marker {
    int getLevel();

    int getOffsetY();

    BitmapDescriptor getIcon();

    boolean isDestroyed();

    void setDimensions(int width, int height) throws RemoteException;

    int getWidth();

    int getHeight();

    boolean isAnimating();

    Rect getBounds();

    int getType();

    LatLng getLatLng();

    boolean isInScreen();

    boolean isEnabled();

    boolean isActive();

    int getOffsetX();

    void setClickable(boolean click);

    /**
     * Three point accessors return an integer IPoint, a float FPoint and a second IPoint;
     * implementers decide which coordinate space each one uses.
     */
    IPoint getPoint();

    FPoint getRenderPoint();

    IPoint getScreenPoint();

}
