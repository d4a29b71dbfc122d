/*
 * Extends the overlay contract with line styling and geometry, given either as a whole
 * PolylineOptions or as separate settings: width, a list of colors, alpha, one or several textures
 * with a texture type, arrow and dotted flags, and a speed. It also declares queries: nearestPoint
 * maps a LatLng to a LatLng, and getDistance returns a float.
 */
package app.map.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface IPolylineOverlayDelegate extends IOverlayDelegate {
    /**
     * Two floats bound the range; unlike setWidth and setArrow, this setter declares no
     * RemoteException.
     */
    void setRange(float start, float end);

    void setOptions(PolylineOptions polylineOptions);

    void setArrow(boolean arrow) throws RemoteException;

    boolean isArrow();

    void setDotted(boolean isDotted);

    boolean isDotted();

    void setWidth(float width) throws RemoteException;

    void setColors(List<Integer> colors);

    void setSpeed(float speed);

    void setAlpha(float alpha);

    void setTexture(BitmapDescriptor bitmapDescriptor);

    void setTextures(List<BitmapDescriptor> textures);

    void setTextureType(int type) throws RemoteException;

    int getColorCount() throws RemoteException;

    LatLng nearestPoint(LatLng latLng);

    float getDistance();

    PolylineOptions getOptions();

    float getWidth() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;
}
