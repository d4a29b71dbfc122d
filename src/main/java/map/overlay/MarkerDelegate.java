/*
 * Adapts a remote IMarkerDelegate to the MarkerBase marker API by forwarding each call to the
 * wrapped marker. Setters for rotation, flatness, alpha, draggability, index, options and some
 * info-window state go through the marker's options delegate. When that delegate is null, these
 * setters do nothing and the matching getters return fixed defaults. Many calls catch Throwable
 * and print it, then return null, false or zero; the rest let exceptions from the wrapped marker
 * reach the caller. Equality comes from the wrapped marker's isSameMarker and hashing from its
 * getHashCode.
 */
package map.overlay;

import app.map.callback.MarkerCallback;
import app.map.remote.IMarkerDelegate;
import app.map.remote.IMarkerOptionsDelegate;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

public final class MarkerDelegate extends MarkerBase {




    @Override
    public void setListenerCallback(MarkerCallback listener) {
        try {
            marker.setListenerCallback(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPoint(IPoint point) {
        // Unlike the guarded setters here, this one lets any exception from the wrapped marker
        // reach the caller.
        marker.setPoint(point);
    }

    /**
     * Every method dereferences this field, and only isVisibleOnMap and setToTop test it for null
     * first.
     */
    public IMarkerDelegate marker;

    public MarkerDelegate(IMarkerDelegate iMarker) {
        marker = iMarker;
    }

    public int getIndex() {
        try {
            return marker.getIndex();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when the remote call throws, and then a zero here looks the same as a real
        // index of zero.
        return 0;
    }

    public float getRotation() {
        return marker.getRotation();
    }

    public void recycle() {
        try {
            marker.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isInfoWindowEnabled() {
        // Reports false when the marker has no options delegate.
        boolean isInfoWindowEnabled = false;
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            isInfoWindowEnabled = optionsDelegate.isInfoWindowEnabled();
        }
        return isInfoWindowEnabled;
    }

    public boolean isFlat() {
        return marker.isFlat();
    }

    public boolean isClickable() {
        return marker.isClickable();
    }

    public boolean isInfoWindowShown() {
        boolean isInfoWindowShown = false;
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            isInfoWindowShown = optionsDelegate.isInfoWindowShown();
        }
        return isInfoWindowShown;
    }

    public boolean isInfoWindowLocked() {
        boolean isInfoWindowLocked = false;
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            isInfoWindowLocked = optionsDelegate.isInfoWindowLocked();
        }
        return isInfoWindowLocked;
    }

    public boolean isAnimating() {
        return marker.isAnimating();
    }

    public boolean isInfoWindowAllowed() {
        try {
            return marker.isInfoWindowAllowed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isVisibleOnMap() {
        if (marker != null) {
            return marker.isVisibleOnMap();
        }
        return false;
    }

    public void setRotation(float rotation) {
        // Rotation is written through the options delegate, but getRotation reads it from the
        // marker directly; with no options delegate this call does nothing.
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setRotation(rotation);
        }
    }


    public void setAnchor(float anchorX, float anchorY) {
        try {
            marker.setAnchor(anchorX, anchorY);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setListener(final MarkerCallback.Listener listener) {

        marker.setListener(listener);

    }

    public void setFlat(boolean flat) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setFlat(flat);
        }
    }

    public void setClickable(boolean clickable) {

        marker.setClickable(clickable);

    }

    public void setInfoWindowShown(boolean infoWindowShown) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setInfoWindowShown(infoWindowShown);
        }
    }

    public void setIndex(int index) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setIndex(index);
        }
    }

    public void setAnimating(boolean animating) {
        try {
            marker.setAnimating(animating);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindowAllowed(boolean infoWindowAllowed) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setInfoWindowAllowed(infoWindowAllowed);
        }
    }

    public void setVisibleOnMap(boolean visibleOnMap) {
        try {
            marker.setVisibleOnMap(visibleOnMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        try {
            // A null descriptor is ignored, so the current icon stays in place.
            if (bitmapDescriptor != null) {
                marker.setIcon(bitmapDescriptor);

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        try {
            marker.setIcons(icons);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDraggable(boolean draggable) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setDraggable(draggable);
        }
    }

    public void setOptions(MarkerOptions options) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setOptions(options);
        }
    }

    public void setPeriod(int period) {
        try {
            marker.setPeriod(period);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToTop() {
        try {
            if (marker != null) {
                // Always passes true, so this wrapper can bring the marker to the top but cannot
                // lower it.
                marker.setToTop(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    public void setVisibleFlag(boolean visibleFlag) {
        try {
            marker.setVisibleFlag(visibleFlag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        String name = null;
        try {
            // Stays null if the remote call throws.
            name = marker.getId();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return name;
    }

    public void setInfoWindowOffset(int offsetX, int offsetY) {
        marker.setInfoWindowOffset(offsetX, offsetY);
    }

    @Override
    public Object getObject() {
        return marker.getObject();
    }

    @Override
    public void setObject(Object object) {
        marker.setObject(object);
    }

    public void setPositionLatLng(LatLng latlng) {
        // Alias for setPosition, including its exception handling.
        setPosition(latlng);
    }

    @Override
    public void setPosition(LatLng latlng) {
        try {
            marker.setPosition(latlng);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public LatLng getPosition() {
        LatLng mLatLng = null;
        try {
            mLatLng = marker.getPosition();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return mLatLng;
    }

    public void setAlpha(float alpha) {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            optionsDelegate.setAlpha(alpha);
        }
    }


    @Override
    public float getZIndex() {
        return marker.getZIndex();
    }

    public void reset() {
        try {
            marker.reset();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int hashCode() {
        // Not guarded, so unlike equals an exception from the wrapped marker reaches the caller.
        return marker.getHashCode();
    }

    @Override
    public boolean equals(Object object) {
        try {
            // Only another MarkerDelegate can be equal, and the answer comes from comparing the
            // two wrapped markers rather than the wrappers themselves.
            if (object != null && object instanceof MarkerDelegate) {
                MarkerDelegate delegate = (MarkerDelegate) object;
                return marker.isSameMarker(delegate.marker);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void remove() {
        try {
            marker.remove();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @Override
    public boolean isVisible() {
        try {
            return marker.isVisible();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String getSnippet() {
        try {
            return marker.getSnippet();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setAnchorX(float anchorX) {
        marker.setAnchorX(anchorX);
    }

    public float getAnchorX() {
        return marker.getAnchorX();
    }

    @Override
    public String getTitle() {
        try {
            return marker.getTitle();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getAnchorY() {
        return marker.getAnchorY();

    }

    @Override
    public void setZIndexValue(float zIndex) {
        try {
            // The base-class method setZIndexValue maps onto the marker's setZIndex.
            marker.setZIndex(zIndex);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setTitle(String title) {
        try {
            marker.setTitle(title);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSnippet(String snippet) {
        try {
            marker.setSnippet(snippet);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibleState(boolean visible) {
        try {
            // setVisibleState maps to the marker's setVisible, which is a different remote call
            // from setVisibleFlag and setVisibleOnMap.
            marker.setVisible(visible);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInfoWindow() {
        try {
            marker.showInfoWindow();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isInfoWindowOpen() {
        // Unguarded: remote failures reach the caller.
        return marker.isInfoWindowOpen();
    }

    public float getAlpha() {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        // Example: with no options delegate the marker reports alpha 1, not 0.
        float alpha = 1;
        if (optionsDelegate != null) {
            alpha = optionsDelegate.getAlpha();
        }
        return alpha;
    }

    public int getPeriod() {
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        // With no options delegate the period reads as 5, not zero.
        int period = 5;
        if (optionsDelegate != null) {
            period = optionsDelegate.getPeriod();
        }
        return period;
    }

    public IPoint getPointValue() {
        return marker.getPoint();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        try {
            return marker.getIcons();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public MarkerOptions getOptions() {
        MarkerOptions options = null;
        IMarkerOptionsDelegate optionsDelegate = marker.getOptionsDelegate();
        if (optionsDelegate != null) {
            // Null when there is no options delegate.
            options = optionsDelegate.getOptions();
        }
        return options;
    }

}
