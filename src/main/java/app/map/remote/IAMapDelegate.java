/*
 * Declares the full interface of one map instance: overlay factories that turn an options object
 * into an overlay handle, camera moves and animations, map type, style and traffic settings,
 * listener registration, and the OpenGL rendering entry points. Most listener kinds come in add,
 * remove and set forms that take the same listener type; multi-point click and gesture listeners
 * have only a set form, and overlay listeners have only an add form. onSurfaceCreated,
 * onSurfaceChanged and onDrawFrame have the GLSurfaceView.Renderer signatures. Many members
 * declare RemoteException, so callers must catch it even on plain getters.
 */
package app.map.remote;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import map.CameraUpdate;
import map.CustomRendererFactory;
import map.MapDelegate;
import map.MapProjection;
import map.MapState;
import map.MapUiSettings;
import map.MyLocationSource;
import map.overlay.ArcOverlay;
import map.overlay.BuildingOverlay;
import map.overlay.Circle;
import map.overlay.GLOverlayLayer;
import map.overlay.GroundOverlay;
import map.overlay.IndoorBuilding;
import map.overlay.IndoorBuildingData;
import map.overlay.MapStyleOptions;
import map.overlay.MarkerDelegate;
import map.overlay.NavigateArrow;
import map.overlay.OverlayGroup;
import map.overlay.OverlayGroupOptions;
import map.overlay.OverlayListener;
import map.overlay.OverlayRenderer;
import map.overlay.Polygon;
import map.overlay.Polyline;
import map.overlay.ProjectionSource;
import map.overlay.RouteOptions;
import map.overlay.RouteOverlay;
import map.overlay.Text;
import map.overlay.TileOverlay;
import map.overlay.TiledOverlay;
import map.overlay.TiledOverlayOptions;
import map.overlay.TrafficStyle;

import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;

import particle.ParticleOverlay;
import render.RenderTile;
import viewport.ViewportOptions;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface IAMapDelegate {
    /**
     * Registration form of the POI click listener; removePoiClickListener and setPoiClickListener
     * take the same MapDelegate.PoiClickListener type.
     */
    void addPoiClickListener(MapDelegate.PoiClickListener poiClickListener) throws RemoteException;

    void addLocationChangeListener(MapDelegate.LocationChangeListener locationChangeListener) throws RemoteException;

    /**
     * Along with addTiledOverlay and addRouteOverlay, this is one of the only overlay factories
     * here that declare no RemoteException.
     */
    ParticleOverlay addParticleOverlay(ParticleOverlayOptions particleOverlayOptions);

    void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;

    void setScalePerPixelValue(float scalePerPixelValue);

    MapUiSettings getUiSettings() throws RemoteException;

    MapState getMapState();

    void setIndoorEnabled(boolean state);

    /**
     * Takes the GL10 handle in the form of GLSurfaceView.Renderer.onDrawFrame; renderFrame takes
     * the same argument under a separate name.
     */
    void onDrawFrame(GL10 gl);

    void addTouchListener(MapDelegate.MapTouchListener touchListener) throws RemoteException;

    void addIndoorBuildingActiveListener(MapDelegate.IndoorBuildingActiveListener listener) throws RemoteException;

    void setOverlayEnabled(boolean enabled);

    /**
     * Frame timing comes back as a long; getTimeForZoom returns a long for an int zoom, and
     * getLastUpdateTime is another long reader.
     */
    long getFrameTime();

    Circle addCircle(CircleOptions circleOptions) throws RemoteException;

    void setMapStyleOptions(MapStyleOptions styleOptions);

    /**
     * The boolean and the two int coordinates arrive together, so switching the mode on and
     * placing the point happen in one call.
     */
    void setPointToCenter(boolean enabled, int x, int y) throws RemoteException;

    void addPolylineClickListener(MapDelegate.PolylineClickListener polylineClickListener) throws RemoteException;

    void setMyLocationStyle(MyLocationStyle style) throws RemoteException;

    ProjectionSource getProjectionSource();

    void addCameraChangeListener(MapDelegate.CameraChangeListener cameraChangeListener) throws RemoteException;

    void removeCameraChangeListener(MapDelegate.CameraChangeListener cameraChangeListener) throws RemoteException;

    NavigateArrow addNavigateArrow(NavigateArrowOptions options) throws RemoteException;

    /**
     * Camera animation has three forms: animateCamera takes only the update, this form adds an
     * AnimateCallback, and animateCameraWithDuration puts a long duration before the callback.
     */
    void animateCameraWithCallback(CameraUpdate cameraUpdate, MapDelegate.AnimateCallback animateCallback) throws RemoteException;

    void setTrafficStyle(TrafficStyle trafficStyle) throws RemoteException;

    void addMapLongClickListener(MapDelegate.MapLongClickListener longClickListener) throws RemoteException;

    void removeLocationChangeListener(MapDelegate.LocationChangeListener locationChangeListener) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void removeTouchListener(MapDelegate.MapTouchListener touchListener) throws RemoteException;

    long getTimeForZoom(int zoom);

    boolean isDrawFrameEnabled();

    void addMarkerDragListener(MapDelegate.MarkerDragListener markerDragListener) throws RemoteException;

    void clearDrawCache();

    /**
     * Takes TiledOverlayOptions and returns a TiledOverlay; addTileOverlay is a separate factory
     * that takes TileOverlayOptions and returns a TileOverlay.
     */
    TiledOverlay addTiledOverlay(TiledOverlayOptions overlayOptions);

    void addTiles(RenderTile[] tiles);

    void addMarkerClickListener(MapDelegate.MarkerClickListener markerClickListener) throws RemoteException;

    float calculateLineDistance(LatLng start, LatLng end);

    /**
     * Returns void, so the outcome reaches the caller only through the CacheRemoveListener;
     * getMapScreenShot delivers its result the same way, through a SnapshotListener.
     */
    void removeCache(MapDelegate.CacheRemoveListener cacheRemoveListener);

    void clearOverlayBuffer();

    void setZoomDelta(float zoomDelta);

    void destroyMap();

    void setCameraChangeListener(MapDelegate.CameraChangeListener cameraChangeListener) throws RemoteException;

    /**
     * Both getModelMatrix and getMatrixValues return raw float arrays, and the signature states no
     * size, so callers must know the element layout.
     */
    float[] getModelMatrix();

    void setLocationSource(MyLocationSource locationSource) throws RemoteException;

    void addInfoWindowClickListener(MapDelegate.InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    void moveCamera(CameraUpdate cameraUpdate) throws RemoteException;

    void removePoiClickListener(MapDelegate.PoiClickListener poiClickListener) throws RemoteException;

    void addMapClickListener(MapDelegate.MapClickListener mapClickListener) throws RemoteException;

    void removeMarkerClickListener(MapDelegate.MarkerClickListener markerClickListener) throws RemoteException;

    /**
     * Style input comes in several forms: string data here, a path through setCustomStylePath or
     * setStyleDataPath, raw bytes tagged with an int type through setStyleData, a MapStyleOptions
     * object, and a name or id through setCustomStyleName and setCustomStyleId.
     */
    void setCustomStyleData(String customStyleData);

    void setCustomStylePath(String customStylePath);

    Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    int getMapType() throws RemoteException;

    void getMapScreenShot(MapDelegate.SnapshotListener snapshotListener) throws RemoteException;

    void removeIndoorBuildingActiveListener(MapDelegate.IndoorBuildingActiveListener listener) throws RemoteException;

    /**
     * Takes four int edges plus two LatLng end points and returns a Float and a LatLng together in
     * one Pair, read through first and second.
     */
    Pair<Float, LatLng> calcScaleForLine(int left, int top, int right, int bottom, LatLng start, LatLng end);

    void addOverlayRenderer(OverlayRenderer overlayRenderer);

    /**
     * Takes only the left and top offsets; setViewportParams takes all four edges together with a
     * centerY and a long duration.
     */
    void setMapPadding(int left, int top) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setViewportOptions(ViewportOptions viewportOptions);

    void setStyleEnabled(boolean isEnabled) throws RemoteException;

    ArcOverlay addArc(ArcOptions arcOptions) throws RemoteException;

    /**
     * The map type is an int here and in IAMapConfigDelegate, which also declares setMapType but
     * without RemoteException.
     */
    void setMapType(int type) throws RemoteException;

    String getCustomStyleId();

    void setOnLocationChangeListener(MapDelegate.LocationChangeListener locationChangeListener) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    float getScalePerPixel() throws RemoteException;

    void setRenderFps(int fps);

    void addMapLoadedListener(MapDelegate.MapLoadedListener mapLoadedListener) throws RemoteException;

    void removeMapLongClickListener(MapDelegate.MapLongClickListener longClickListener) throws RemoteException;

    void setLightEnabled(boolean isEnabled);

    Location getMyLocation() throws RemoteException;

    String getCustomStylePath();

    float getScaleSize();

    void setOnMapTouchListener(MapDelegate.MapTouchListener touchListener) throws RemoteException;

    void removeMapClickListener(MapDelegate.MapClickListener mapClickListener) throws RemoteException;

    String getMapLanguage();

    void removeMapLoadedListener(MapDelegate.MapLoadedListener mapLoadedListener) throws RemoteException;

    void resetMapView();

    void setPoiClickListener(MapDelegate.PoiClickListener poiClickListener) throws RemoteException;

    void setGestureEnabled(boolean isEnabled);

    void removePolylineClickListener(MapDelegate.PolylineClickListener polylineClickListener) throws RemoteException;

    void setOnMapLoadedListener(MapDelegate.MapLoadedListener mapLoadedListener) throws RemoteException;

    void setCustomRendererFactory(CustomRendererFactory rendererFactory) throws RemoteException;

    MapProjection getProjection() throws RemoteException;

    GLOverlayLayer getGLOverlayLayer();

    boolean isInfoWindowShown() throws RemoteException;

    /**
     * IUiSettingsDelegate also declares setLogoPosition; there it declares RemoteException and
     * here it does not.
     */
    void setLogoPosition(int position);

    void setTouchEnabled(boolean enabled) throws RemoteException;

    void setOnMapLongClickListener(MapDelegate.MapLongClickListener longClickListener) throws RemoteException;

    int getRenderCount() throws RemoteException;

    void setAnimationDuration(int duration);

    void clear() throws RemoteException;

    float getZoomLevelValue();

    float[] getMatrixValues();

    void removeMarkerDragListener(MapDelegate.MarkerDragListener markerDragListener) throws RemoteException;

    void setViewportParams(int left, int top, int right, int bottom, int centerY, long duration);

    /**
     * destroy and destroyMap are separate members that take no arguments; resetMapView,
     * resetMapCamera and resetCache are likewise three separate resets.
     */
    void destroy();

    void setCenterToVisualCenter(boolean isEnabled) throws RemoteException;

    Handler getHandler();

    BuildingOverlay getBuildingOverlay();

    void setOnMultiPointClickListener(MapDelegate.MultiPointClickListener multiPointClickListener);

    boolean isTouchable() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    int getRenderMode();

    View getView() throws RemoteException;

    void setStyleData(int styleType, byte[] data);

    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    /**
     * Takes a list of MarkerOptions with a moveToCenter flag and returns an ArrayList of
     * MarkerDelegate; addMarker is the single-option form.
     */
    ArrayList<MarkerDelegate> addMarkers(ArrayList<MarkerOptions> optionsList, boolean moveToCenter) throws RemoteException;

    void setInfoWindowAdapter(MapDelegate.InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    OverlayGroup addOverlayGroup(OverlayGroupOptions groupOptions) throws RemoteException;

    void setCustomRenderEnabled(boolean enabled) throws RemoteException;

    void moveToBounds(LatLngBounds bounds);

    void setOnMarkerDragListener(MapDelegate.MarkerDragListener markerDragListener) throws RemoteException;

    void setCustomStyleName(String customStyleName);

    void removeOneTileProvider();

    void animateCamera(CameraUpdate cameraUpdate) throws RemoteException;

    long getLastUpdateTime();

    int getMapWidth();

    String getMapVersion();

    void removeInfoWindowClickListener(MapDelegate.InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    void setCustomStyleId(String customStyleId);

    IndoorBuilding addIndoorBuilding(IndoorBuildingData buildingData) throws RemoteException;

    void resetCache();

    Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    Text addText(TextOptions textOptions) throws RemoteException;

    /**
     * Returns a boolean for each MotionEvent, in the form of Android's View.onTouchEvent.
     */
    boolean onTouchEvent(MotionEvent motionEvent);

    void setOnMapGestureListener(MapDelegate.MapGestureListener mapGestureListener);

    void setOnIndoorBuildingActiveListener(MapDelegate.IndoorBuildingActiveListener listener) throws RemoteException;

    void setQueueEnabled(boolean enabled);

    void setMaxHoldPolyline(int count) throws RemoteException;

    /**
     * Takes a Runnable and returns nothing, so any result must come back through the Runnable
     * itself.
     */
    void queueEvent(Runnable runnable);

    void setWindowAdapter(MapDelegate.WindowAdapter windowAdapter) throws RemoteException;

    void setMaxZoomLevel(float maxZoomLevel) throws RemoteException;

    void renderFrame(GL10 gl);

    void requestRender();

    void setPointEnabled(boolean enabled) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void addOverlayListener(OverlayListener overlayListener) throws RemoteException;

    void setMaxHoldTile(int count) throws RemoteException;

    /**
     * The render mode is an int read back by getRenderMode; setRenderFps separately takes an int
     * frame rate.
     */
    void setRenderMode(int renderMode);

    void setZOrderOnTop(boolean zOrderOnTop) throws RemoteException;

    int getMapHeight();

    String getMapStyleId();

    void setOnInfoWindowClickListener(MapDelegate.InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    /**
     * Map center coordinates and map size come back as ints, unlike the float zoom and scale
     * readers.
     */
    int getMapCenterX();

    void resetMapCamera();

    List<MarkerDelegate> getMarkers() throws RemoteException;

    void setOnPolylineClickListener(MapDelegate.PolylineClickListener polylineClickListener) throws RemoteException;

    void refreshMap() throws RemoteException;

    void setOnMarkerClickListener(MapDelegate.MarkerClickListener markerClickListener) throws RemoteException;

    MyLocationStyle getMyLocationStyle() throws RemoteException;

    /**
     * IAMapConfigDelegate also declares this, with the same float return.
     */
    float getAnimatedZoom();

    RouteOverlay addRouteOverlay(RouteOptions routeOptions);

    void setStyleDataPath(String dataPath);

    float getZoomLevelScale();

    /**
     * Receives the new surface width and height in the GLSurfaceView.Renderer form.
     */
    void onSurfaceChanged(GL10 gl, int width, int height);

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    boolean isIndoorEnabled();

    void setOnMapClickListener(MapDelegate.MapClickListener mapClickListener) throws RemoteException;

    boolean isLoaded();

    /**
     * Pairs with getZoomLevelScale; getZoomLevelValue and getScaleSize are separate float readers.
     */
    void setZoomLevelScale(float zoomLevelScale);

    int getMapCenterY();

    void animateCameraWithDuration(CameraUpdate cameraUpdate, long duration, MapDelegate.AnimateCallback animateCallback) throws RemoteException;

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    /**
     * Receives the GL10 handle and the EGLConfig when the surface is created, in the
     * GLSurfaceView.Renderer form.
     */
    void onSurfaceCreated(GL10 gl, EGLConfig eglConfig);
}
