/*
 * A contract for a map host that joins view lifecycle, OpenGL rendering hooks, camera control,
 * touch and gestures, styles, layers, tiles and overlays on top of IAMapDelegate. It declares only
 * signatures. Many getters and setters take an int key or index whose valid range is not defined
 * here. Some coordinate methods take a caller-supplied IPoint, FPoint or PointF and return void,
 * so any result can reach the caller only through that object.
 */
package app.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.Gesture;

import com.amap.api.mapcore.util.cb_2;
import com.amap.api.mapcore.util.j2_2;
import com.amap.api.mapcore.util.k2_2;
import com.amap.api.mapcore.util.z8_2;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.amap.mapcore.FPoint;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.map.remote.IAMapDelegate;
import app.map.remote.IMarkerOptionsDelegate;

import app.request.TileRequest;
import app.camera.CameraUpdate;
import app.camera.Config;
import app.controller.MapController;
import app.tile.Tile;
import app.style.Layer;
import app.style.Style;
import app.listener.MapListener;
import app.frame.FrameCallback;

public interface MapDelegate extends IAMapDelegate {
    /**
     * The leading int id comes before the standard GL10 and EGLConfig arguments. onSurfaceChanged,
     * onMotionEvent, onTouch, onGesture and setFrameCallback take the same kind of leading id.
     */
    void onSurfaceCreated(int glId, GL10 gl, EGLConfig config);

    void destroy();

    View getView();

    void onLoad();

    boolean isReady();

    void setRenderFps(int fps);

    void setRenderMode(int mode);

    void clearCache();

    void setViewSize(int width, int height);

    int getStatus();

    boolean isDrawing();

    /**
     * Of the three event entry points, onMotionEvent returns nothing, while onTouch and onGesture
     * return a boolean to their caller.
     */
    void onMotionEvent(int glId, MotionEvent event);

    boolean onTouch(int glId, MotionEvent event);

    boolean onGesture(int glId, MotionEvent event);

    boolean isOverlayVisible(int overlay);

    boolean isStyleLoaded(String style);

    int getMapType();

    void setMapType(int mapType);

    void setAnimationEnabled(boolean enabled);

    int addTileLayer(Tile tile);

    MapOverlay getMapOverlay();

    CameraPosition getCameraState(boolean flag);

    float getAngle();

    /**
     * These nine methods declare RemoteException: convertScale, addTile, getCameraChangeListener,
     * getMapCallback, moveCamera, applyCamera, setOnMarkerDrawListener, isLocalStyle and
     * updateLocation. Callers of any of them must catch it or pass it on.
     */
    float convertScale(float scale) throws RemoteException;

    boolean addTile(TileRequest request) throws RemoteException;

    MapController.CameraChangeListener getCameraChangeListener() throws RemoteException;

    MapCallback getMapCallback() throws RemoteException;

    Rect getRect();

    int getDisplayWidth();

    void setAnchor(int x, int y, IPoint point);

    Gesture getGesture();

    cb_2 createBitmap(BitmapDescriptor bitmapDescriptor, boolean flag);

    int calculateBounds(IMarkerOptionsDelegate options, Rect rect);

    void invalidate();

    /**
     * moveCenter, moveToPoint, convertToPoint, zoomAt, setAnchor, setScrollPoint and setPixelPoint
     * each take two coordinates plus a point object.
     */
    void moveCenter(double x, double y, IPoint point);

    void moveToPoint(double x, double y, FPoint point);

    void convertToPoint(double x, double y, IPoint point);

    void resetCamera();

    void zoomAt(float x, float y, IPoint point);

    void setLabelEnabled(boolean enabled);

    void setTiltEnabled(boolean enabled);

    void setZoomEnabled(boolean enabled);

    /**
     * moveCamera and applyCamera take only the update and may throw RemoteException. animateCamera
     * also takes a duration and a callback and declares no checked exception.
     */
    void moveCamera(CameraUpdate update) throws RemoteException;

    void applyCamera(CameraUpdate update) throws RemoteException;

    void animateCamera(CameraUpdate update, long duration, MapController.AnimateCallback callback);

    void setOnMarkerDrawListener(BaseMarker marker) throws RemoteException;

    void setScrollPoint(int x, int y, FPoint point);

    /**
     * Six float getters are keyed by an int: getFloatValue, getFloatAt, getFloatParam,
     * getFloatSetting, getFloatByIndex and getFloatOf. Each implementer defines which keys are
     * valid.
     */
    float getFloatValue(int key);

    void setVisible(boolean visibility);

    boolean isLayerEnabled(int layer);

    boolean isLocalStyle(String style) throws RemoteException;

    String getString(String s);

    GLMapState getMapState();

    GLMapEngine getEngine();

    float getScale();

    void setRotateEnabled(boolean enable);

    float getRotation();

    void setGestureEnabled(boolean flag, boolean flag1);

    void setTouchEnabled(boolean enable);

    cb_2 createBitmapDelegate(BitmapDescriptor bitmapDescriptor);

    void setOrientation(int orientation);

    float getFloatAt(int index);

    float getFloatParam(int index);

    float getFloatSetting(int index);

    int getIntValue(int key);

    int getFrameCount();

    void setPoint(int index, IPoint point);

    /**
     * setCameraConfig and setCameraOptions have the same signature of map id, camera id and
     * Config, so any difference between them rests with the implementer.
     */
    void setCameraConfig(int mapId, int cameraId, Config config);

    void setBytes(boolean flag, byte[] data);

    float getFloatByIndex(int index);

    float getFloatOf(int i);

    void setIndoorEnabled(boolean enable);

    void setPixelPoint(int x, int y, PointF point);

    void setStyle(Style style);

    void setMarkerBitmap(cb_2 bitmap);

    void setLayer(int target, Layer layer);

    void setCustomLayer(String layerName, boolean flag, int i10);

    boolean setCustomStyle(String content);

    void setOptionEnabled(int option, boolean enabled);

    void onSurfaceChanged(int glId, GL10 gl, int width, int height);

    void setMapKey(String key);

    void setMapListener(MapListener listener);

    void setDelay(int delay);

    k2_2 getRenderState();

    z8_2 getUiDelegate();

    j2_2 getOverlayDelegate(int index);

    void setFloatValue(int i, float f);

    void setFrameCallback(int id, FrameCallback callback);

    void onResume();

    void onPause();

    void setSize(int width, int height);

    void setCameraOptions(int mapId, int cameraId, Config config);

    Point getViewPoint();

    LatLngBounds calculateLatLngBounds(LatLng center, float x, float y, float z);

    FPoint[] getPoints();

    float[] getMatrix();

    void updateLocation(Location location) throws RemoteException;

    void requestRender();

    void refresh();

    void post(Runnable runnable);

    Context getContext();
}
