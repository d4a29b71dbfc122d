/*
 * Wraps a map engine behind one facade: nearly every method forwards a single call to the
 * IAMapDelegate given to the constructor and returns its result unchanged. Most forwards catch any
 * Throwable, print its stack trace and fall back to a fixed value such as null, false, 0 or 1,
 * while a smaller group calls the core with no try block so its exceptions reach the caller. The
 * only state kept here is the core reference, lazily cached UiSettings and Projection objects, and
 * the last MapCallback handed in. The nested interfaces fix the shapes of the listeners, adapters
 * and factories that callers register through the set, add and remove methods. Lifecycle calls
 * pass through to the core, with onResume clearing the paused flag before resuming.
 */
package map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import map.overlay.ArcOverlay;
import map.overlay.CameraInfo;
import map.overlay.CircleDelegate;
import map.overlay.CustomLayer;
import map.overlay.CustomLayerOptions;
import map.overlay.CustomOverlay;
import map.overlay.CustomOverlayOptions;
import map.overlay.CustomStyle;
import map.overlay.FeatureDelegate;
import map.overlay.FeatureOptions;
import map.overlay.GroundOverlayDelegate;
import map.overlay.InfoWindow;
import map.overlay.LayerDelegate;
import map.overlay.LayerOptions;
import map.overlay.LocationOverlay;
import map.overlay.MapCallback;
import map.overlay.MapStyle;
import map.overlay.MarkerDelegate;
import map.overlay.NavigateArrowDelegate;
import map.overlay.OverlayTarget;
import map.overlay.PolygonDelegate;
import map.overlay.PolylineDelegate;
import map.overlay.RendererOptions;
import map.overlay.TextDelegate;
import map.overlay.TileOverlayDelegate;
import map.particle.ParticleOverlayDelegate;

import app.map.remote.IAMapDelegate;

import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * No field access here is synchronized, so two threads making the first call to getUiSettings or
 * getProjection at the same time may each fetch from the core and overwrite the cache.
 */
public final class MapDelegate {

    /**
     * Holds the last callback given to setMapCallback. It is assigned before the core call, so it
     * is kept even when the core throws, and getMapCallback returns it without asking the core.
     */
    public MapCallback mapCallback;

    /**
     * Map type codes run from 1 to 5. getMapType returns 0 when the core call fails, a value that
     * matches none of them.
     */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    /**
     * Location mode codes 1 to 3. setLocationMode forwards its int as given and does not check it
     * against these values.
     */
    public static final int LOCATION_MODE_FOLLOW = 1;

    public static final int LOCATION_MODE_ROTATE = 2;

    public static final int LOCATION_MODE_LOCATE = 3;
    /**
     * Tag for the non-positive duration warning in animateCameraByTime. The deprecated style stubs
     * log under their own lowercase literal instead.
     */
    public static final String LOG_TAG = "AMap";
    /**
     * string地图语言中文类型
     */
    public static final String LANG_ZH_CN = "zh_cn";
    /**
     * string地图语言英文类型
     */
    public static final String LANG_EN = "en";
    public static final String STYLE_LOCAL = "local";
    public static final String STYLE_CUSTOM = "custom";
    public static final String STYLE_ZH_CN_ID = "style_zh_cn";
    public static final int NO_VALUE = -1;
    public static final int ZERO = 0;
    /**
     * getMaxZoomLevel returns this value, 1, when the core throws.
     */
    public static final int DEFAULT_VALUE = 1;

    /**
     * Two screenshot callbacks: one carries a status code with the bitmap, the other carries the
     * bitmap alone. getMapScreenShot passes the listener straight to the core, and the core
     * invokes these callbacks.
     */
    public interface SnapshotListener {
        void onSnapshot(Bitmap bitmap, int status);

        void onSnapshotLoaded(Bitmap bitmap);
    }

    public interface PoiClickListener {
        void onPoiClick(Drawable drawable);
    }

    /**
     * Receives the OverlayTarget that was touched and returns a boolean to the core.
     * setMapTouchListener registers it.
     */
    public interface MapTouchListener {
        boolean onTouch(OverlayTarget targetView);
    }

    /**
     * Registered through setCameraAnimationListener; its single boolean is filled in by the core.
     */
    public interface CameraChangeAnimationListener {
        void onAnimationEnd(boolean b);
    }

    public interface InfoWindowClickListener {
        void onInfoWindowClick(InfoWindow infoWindow);
    }

    public interface PoiListener {
        void onPoi(Poi poi);
    }

    public interface MapLoadedListener {
        void onMapLoaded();
    }

    public interface TouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface MapLongPressListener {
        void onMapLongPress(LatLng latLng);
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng);
    }

    /**
     * Two stages per camera change: updates while the camera moves and a final call with the
     * resting position. One can be set, or several added and removed.
     */
    public interface CameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * Unlike the void map click callbacks, this one returns a boolean to the core. The set and
     * add/remove variants are separate core calls.
     */
    public interface MarkerClickListener {
        boolean onMarkerClick(MarkerDelegate markerDelegate);
    }

    public interface PolylineClickListener {
        void onPolylineClick(PolylineDelegate polylineDelegate);
    }

    /**
     * Three drag stages in the order start, drag and end, each receiving the dragged marker's
     * delegate.
     */
    public interface MarkerDragListener {
        void onMarkerDragStart(MarkerDelegate markerDelegate);

        void onMarkerDrag(MarkerDelegate markerDelegate);

        void onMarkerDragEnd(MarkerDelegate markerDelegate);
    }

    public interface InfoWindowListener {
        void onInfoWindow(MarkerDelegate markerDelegate);
    }

    /**
     * Passed with animateCamera(update, callback) and animateCameraByTime. Each animation ends in
     * either cancellation or completion.
     */
    public interface AnimateCallback {
        void onCancel();

        void onFinish();
    }

    public interface LocationChangeListener {
        void onLocationChanged(Location location);
    }

    /**
     * Builds a CustomRenderer from RendererOptions. It is registered through
     * setCustomRendererFactory, and the core decides when to call it.
     */
    public interface CustomRendererFactory {
        CustomRenderer createRenderer(RendererOptions rendererOptions);
    }

    /**
     * Base shape for info window view providers. setInfoWindowAdapter takes this type, so
     * instances of either sub-interface below can also be passed.
     */
    public interface WindowAdapter {

        View getInfoWindow(MarkerDelegate markerDelegate);

        View getInfoContents(MarkerDelegate markerDelegate);
    }

    /**
     * Adds three more view getters on top of the two inherited ones. An implementer must supply
     * all five.
     */
    public interface InfoWindowAdapter extends WindowAdapter {

        View getInfoWindowView(MarkerDelegate markerDelegate);

        View getInfoContentsView(MarkerDelegate markerDelegate);

        View getInfoFrame(MarkerDelegate markerDelegate);
    }

    /**
     * Extends WindowAdapter, so an implementer must also supply both info window view getters
     * besides the interval.
     */
    public interface LocationSource extends WindowAdapter {
        long getInterval();
    }

    /**
     * The engine every call goes to. It is final and set only by the constructor, so one wrapper
     * stays bound to one core. Only getSdkVersionInfo and setTrafficEnabled check it for null.
     * Elsewhere a null core raises NullPointerException, which the try blocks catch and the bare
     * forwards throw.
     */
    public final IAMapDelegate core;

    /**
     * Lazy caches for getUiSettings and getProjection. They are public, so outside code can
     * replace them; setting one to null makes the next getter fetch again from the core.
     */
    public UiSettings uiSettings;
    public Projection projection;

    /**
     * Stores the core and nothing else. It performs no null check and no early fetch of settings
     * or projection.
     */
    public MapDelegate(IAMapDelegate iAMapDelegate) {
        core = iAMapDelegate;
    }

    /**
     * 设置系统定位小蓝点
     * @param myLocationEnabled 设置系统定位小蓝点
     */
    public final void setMyLocationEnabled(boolean myLocationEnabled) {
        // Pattern for most setters here: any Throwable from the core, including Errors, is printed
        // and swallowed, so the caller gets no sign that the change failed.
        try {
            core.setMyLocationEnabled(myLocationEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isMyLocationEnabled() {
        // A failed call returns false, which the caller cannot tell apart from a real disabled
        // state.
        try {
            return core.isMyLocationEnabled();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前地图类型
     * @return 当前地图类型
     */
    public final int getMapType() {
        try {
            return core.getMapType();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Failure returns 0, which lies outside the MAP_TYPE range of 1 to 5.
        return 0;
    }

    public long getLastUpdateTime() {
        try {
            return core.getLastUpdateTime();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Failure returns 0L instead of a real timestamp.
        return 0L;
    }

    public final Location getMyLocation() {
        try {
            return core.getMyLocation();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null can come from the core itself or from a caught failure, and the two cases look the
        // same to the caller.
        return null;
    }

    /**
     * 设置系统定位小蓝点风格
     * @param myLocationStyle   定位蓝点风格
     */
    public final void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        try {
            core.setMyLocationStyle(myLocationStyle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前系统定位小蓝点风格
     * @return 地图的定位小蓝点风格
     */
    public final MyLocationStyle getMyLocationStyle() {
        try {
            return core.getMyLocationStyle();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null on failure, so a caller that changes the returned style must check it first.
        return null;
    }

    public final void setMapType(int mapType) {
        try {
            core.setMapType(mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            return core.getCameraPosition();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final int getMaxZoomLevel() {
        try {
            return core.getMaxZoomLevel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Failure returns DEFAULT_VALUE, so a broken core reports a maximum zoom of 1.
        return DEFAULT_VALUE;
    }

    public final void setLocationMode(final int locationcCode) {
        try {
            // Takes any int; no check against the LOCATION_MODE constants is done here.
            core.setLocationMode(locationcCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final float getMinZoomLevel() {
        // Unlike the getters above, this has no try block: a core exception reaches the caller,
        // and no fallback value exists.
        return core.getMinZoomLevel();
    }

    public void animateCamera(int poiId, int zoomLevel, int duration, int paddingLeft, int paddingRight,
            long interval) {
        // A bare forward with the arguments in the same order, so core exceptions propagate to the
        // caller.
        core.animateCamera(poiId, zoomLevel, duration, paddingLeft, paddingRight, interval);
    }

    public final float getScalePerPixel() {
        // A bare forward; the value is computed by the core.
        return core.getScalePerPixel();
    }

    public void setZoomLevel(float zoomLevel) {
        core.setZoomLevel(zoomLevel);
    }

    public float calculateLineDistance(LatLng start, LatLng end) {
        // The distance between the two points comes wholly from the core; with no try block, a
        // failure such as a null point surfaces as an exception.
        return core.calculateLineDistance(start, end);
    }

    public Pair<Float, LatLng> calculateZoomAndCenter(int paddingLeft, int paddingRight, int paddingTop,
            int paddingBottom, LatLng first, LatLng second) {
        // The core computes the zoom and center that fit both points inside the four paddings and
        // returns them as a pair: zoom first, center second.
        return core.calculateZoomAndCenter(paddingLeft, paddingRight, paddingTop, paddingBottom, first, second);
    }

    public final UiSettings getUiSettings() {
        try {
            // The first call stores the core's object, and later calls return that same instance
            // without asking the core. If the core returns null, nothing is cached and the next
            // call asks again. If the core throws, the method returns null and leaves the cache as
            // it was.
            if (uiSettings == null) {
                uiSettings = core.getUiSettings();
            }
            return uiSettings;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final UiSettingsProxy getUiSettingsProxy() {
        // Not cached: each call asks the core afresh, unlike getUiSettings.
        return core.getUiSettingsProxy();
    }

    public CameraInfo getCameraInfo() {
        // A bare, uncached forward, so exceptions propagate.
        return core.getCameraInfo();
    }

    public final Projection getProjection() {
        try {
            // Uses the same caching rule as getUiSettings: the first non-null Projection is kept
            // and reused on every later call.
            if (projection == null) {
                projection = core.getProjection();
            }
            return projection;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setInfoWindowListener(InfoWindowListener infoWindowListener) {
        try {
            core.setInfoWindowListener(infoWindowListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final MarkerDelegate addMarker(MarkerOptions markerOptions) {
        try {
            // Returns the core's marker delegate, or null if adding failed. Callers must check for
            // null before using the result.
            return core.addMarker(markerOptions);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setIndoorEnabled(final boolean isIndoorEnabled) {
        try {
            core.setIndoorEnabled(isIndoorEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final boolean isIndoorEnabled() {
        try {
            return core.isIndoorEnabled();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public final ArrayList<MarkerDelegate> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        try {
            // The options list and the moveToCenter flag go to the core as given. On failure the
            // result is null rather than an empty list.
            return core.addMarkers(options, moveToCenter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isTrafficEnabled() {
        try {
            return core.isTrafficEnabled();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // False on failure, which matches the value for traffic being off.
        return false;
    }

    public final void setMarkerClickListener(MarkerClickListener markerClickListener) {
        try {
            // Separate from addMarkerClickListener and removeMarkerClickListener; how the set and
            // added listeners combine is decided by the core.
            core.setMarkerClickListener(markerClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加文字覆盖物。
     */

    public final TextDelegate addText(TextOptions options) {
        try {
            // Null on failure, as with the other add methods.
            return core.addText(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final void setMarkerDragListener(MarkerDragListener markerDragListener) {
        try {
            core.setMarkerDragListener(markerDragListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final TileOverlayDelegate addTileOverlay(TileOverlayOptions options) {
        try {
            // Null on failure.
            return core.addTileOverlay(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final void setInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener) {
        try {
            core.setInfoWindowClickListener(infoWindowClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final PolygonDelegate addPolygon(PolygonOptions options) {
        try {
            // Null on failure.
            return core.addPolygon(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final void setPoiListener(PoiListener poiListener) {
        try {
            core.setPoiListener(poiListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final CircleDelegate addCircle(CircleOptions options) {
        try {
            // Null on failure.
            return core.addCircle(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final PolylineDelegate addPolyline(PolylineOptions options) {
        try {
            // Null on failure.
            return core.addPolyline(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final void setPolylineClickListener(PolylineClickListener polylineClickListener) {
        try {
            core.setPolylineClickListener(polylineClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final LocationOverlay addLocationOverlay() {
        try {
            // Takes no options; the core builds the overlay, and a failure yields null.
            return core.addLocationOverlay();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向地图添加自定义绘制层
     *
     * @param options 自定义绘制层的配置项
     * @return 自定义绘制层实例
     */
    public CustomLayer addCustomLayer(CustomLayerOptions options) {
        try {
            // Null on failure.
            return core.addCustomLayer(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public FeatureDelegate addFeature(FeatureOptions options) {
        try {
            // Null on failure.
            return core.addFeature(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final CustomOverlay addCustomOverlay(CustomOverlayOptions customOverlayOptions) {
        try {
            return core.addCustomOverlay(customOverlayOptions);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setDeviceDirection(final int direction) {
        try {
            // The direction int is forwarded with no range check here.
            core.setDeviceDirection(direction);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setPointToCenter(boolean isFromCenter, int x, int y) {
        try {
            // The flag and the screen coordinates go to the core unchanged.
            core.setPointToCenter(isFromCenter, x, y);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 在地图上添加一个ground,并设置相应的参数。
     */

    public final GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) {
        try {
            // Null on failure.
            return core.addGroundOverlay(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    public final NavigateArrowDelegate addNavigateArrow(NavigateArrowOptions arrowOptions) {
        try {
            return core.addNavigateArrow(arrowOptions);
        } catch (Throwable e) {
            e.printStackTrace();
            // Returns null inside the catch, which gives the same result as the other add methods.
            return null;
        }
    }

    public ParticleOverlayDelegate addParticleOverlay(ParticleOverlayOptions options) {
        try {
            // Null on failure.
            return core.addParticleOverlay(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setScalePerPixelValue(float scalePerPixel) {
        // A bare forward with no try block.
        core.setScalePerPixelValue(scalePerPixel);
    }

    public final ArcOverlay addArc(ArcOptions options) {
        try {
            // Null on failure.
            return core.addArc(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置自定义标记点窗口加载器
     *
     * @param adapter 标注点窗口加载器
     */
    public final void setInfoWindowAdapter(WindowAdapter adapter) {
        try {
            // Accepts any WindowAdapter, so InfoWindowAdapter and LocationSource instances fit as
            // well.
            core.setInfoWindowAdapter(adapter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setBuildingsEnabled(boolean isVisible) {
        try {
            core.setBuildingsEnabled(isVisible);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setMaxZoomLevel(float zoomLevel) {
        try {
            core.setMaxZoomLevel(zoomLevel);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setMapCallback(MapCallback mapCallback) {
        try {
            // The field is written first, so getMapCallback reflects this call even if the core
            // rejects it by throwing.
            this.mapCallback = mapCallback;
            core.setMapCallback(mapCallback);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public MapCallback getMapCallback() {
        return mapCallback;
    }

    public float getZoomLevel() {
        try {
            return core.getZoomLevel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 0.0f on failure.
        return 0.0f;

    }

    public float[] getMatrix() {
        // Both matrix getters are bare forwards that return the core's array as handed back.
        return core.getMatrix();
    }

    public float[] getProjectionMatrix() {
        return core.getProjectionMatrix();
    }

    /**
     * 获取屏幕上的marker信息
     */
    public final List<MarkerDelegate> getMapScreenMarkers() {
        try {
            // Null on failure rather than an empty list.
            return core.getMapScreenMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setCameraChangeListener(CameraChangeListener cameraChangeListener) {
        try {
            core.setCameraChangeListener(cameraChangeListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setCustomStyle(CustomStyle customStyle) {
        // setCustomStyle and setMapStyle are bare forwards, so invalid style objects fail as
        // exceptions to the caller.
        core.setCustomStyle(customStyle);
    }

    public void setMapStyle(MapStyle mapStyle) {
        core.setMapStyle(mapStyle);
    }

    /**
     * 将地图中心点坐标写入传入的点
     */
    public void getMapCenterPoint(IPoint point) {
        try {
            if (point == null) {
                point = new IPoint();
            }
            // The coordinates come from two separate core calls, one for x and one for y, written
            // into the given point.
            point.x = core.getMapCenterX();
            point.y = core.getMapCenterY();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setMapTouchListener(MapTouchListener listener) {
        try {
            core.setMapTouchListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setLocationProvider(LocationProvider locationProvider) {
        try {
            // The argument type is LocationProvider, not the LocationSource interface declared in
            // this class.
            core.setLocationProvider(locationProvider);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 此方法用于设置自定义道路渲染配置的json文件路径
     *
     * @param styleFilePath .json的文件路径
     */
    public void setCustomMapStyleFile(String styleFilePath) {
        try {
            // The path is passed through as given; no file check happens here.
            core.setCustomMapStyleFile(styleFilePath);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setRotateEnabled(boolean isRotateEnabled) {
        try {
            core.setRotateEnabled(isRotateEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public String getSdkVersionInfo() {
        // Starts as an empty string. That initial value is returned when the core is null or
        // throws, and this catch prints nothing.
        String str = "";
        try {
            if (core != null) {
                str = core.getSdkVersionInfo();
            }
        } catch (Throwable d) {

        }
        return str;
    }

    /**
     * 添加地图点击事件监听器。
     */

    public void addMapClickListener(MapClickListener listener) {

        try {
            // Separate from setMapClickListener and setOnMapClickListener; all three register
            // click handling through different core calls.
            core.addMapClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMapClickListener(MapClickListener listener) {
        try {
            core.setMapClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加地图长按事件监听器
     */

    public final void addMapLongPressListener(MapLongPressListener listener) {
        try {
            core.addMapLongPressListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setMapLongPressListener(MapLongPressListener listener) {
        try {
            core.setMapLongPressListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除地图上所有Marker等覆盖物
     */
    public final void clear() {
        try {
            core.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void clear(boolean keepMyLocation) {
        try {
            core.clear(keepMyLocation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeMapLongPressListener(MapLongPressListener listener) {
        try {
            core.removeMapLongPressListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据区域的经纬度范围,设置地图渲染界面的最优显示区域
     *
     * @param bounds 区域的经纬度范围
     */

    public void moveToBounds(LatLngBounds bounds) {
        try {
            // The core is told about the bounds first, and then moveCamera applies a bounds update
            // with zero padding. An exception from the first call skips the camera move. A failure
            // inside moveCamera is caught there and never reaches this catch.
            core.moveToBounds(bounds);
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void removeMapClickListener(MapClickListener listener) {

        try {
            core.removeMapClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setRenderFps(int fps) {
        // A bare forward; the fps value is not range-checked here.
        core.setRenderFps(fps);
    }

    public void resetRenderTime() {
        // Errors are printed and swallowed.
        try {
            core.resetRenderTime();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * These four deprecated entry points only log an error under the literal tag and ignore their
     * argument; nothing reaches the core. Indoor state therefore changes only through
     * setIndoorEnabled.
     */
    public void setCustomStyleDeprecated(String styleFile) {
        Log.e("amap",
                "该方法已无效，请到官网(lbs.amap.com)更新新版样式文件并使用setCustomMapStyleOptions");
    }

    public void setCustomStyleDeprecatedAlt(String styleBytes) {
        Log.e("amap",
                "该方法已无效，请到官网(lbs.amap.com)更新新版样式文件并使用setCustomMapStyleOptions");
    }

    public void setCustomStyleDeprecatedSecond(String styleData) {
        Log.e("amap",
                "该方法已无效，请到官网(lbs.amap.com)更新新版样式文件并使用setCustomMapStyleOptions");
    }

    public void setIndoorEnabledDeprecated(boolean mbShow) {
        Log.e("amap",
                "该方法已无效，请到官网(lbs.amap.com)更新新版样式文件并使用setCustomMapStyleOptions");
    }

    public void getMapScreenShot(SnapshotListener listener) {
        // Despite the get prefix, this returns nothing: it hands the listener to the core, and the
        // bitmap arrives through SnapshotListener. It has no try block.
        core.setMapScreenShot(listener);
    }

    public void reloadMap() {
        // A bare forward, so failures propagate to the caller.
        core.reloadMap();
    }

    public void setMapPadding(int pixelAbove, int pixelDown) {
        try {
            // The two pixel values are forwarded in the order given.
            core.setMapPadding(pixelAbove, pixelDown);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void addInfoWindowListener(InfoWindowListener infoWindowListener) {
        try {
            core.addInfoWindowListener(infoWindowListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindow(InfoWindow infoWindow) {
        try {
            // Errors are printed and swallowed.
            core.setInfoWindow(infoWindow);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void removeInfoWindowListener(InfoWindowListener infoWindowListener) {
        try {
            core.removeInfoWindowListener(infoWindowListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void addLocationChangeListener(LocationChangeListener l) {
        try {
            core.addLocationChangeListener(l);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void removeLocationChangeListener(LocationChangeListener l) {
        try {
            core.removeLocationChangeListener(l);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void removeInfoWindowClickListener(InfoWindowClickListener l) {
        try {
            core.removeInfoWindowClickListener(l);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setTrafficEnabled(boolean isTraffic) {
        try {
            // Checks for a null core and swallows failures without printing them. A failed change
            // is therefore invisible, and isTrafficEnabled returns false if reading fails.
            if (core != null) {
                core.setTrafficEnabled(isTraffic);
            }
        } catch (Throwable d) {

        }
    }

    public void setScaleControlsEnabled(boolean isEnabled) {
        try {
            core.setScaleControlsEnabled(isEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setZoomGesturesEnabled(boolean isEnabled) {
        try {
            core.setZoomGesturesEnabled(isEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setMapTouchEnabled(boolean isEnabled) {
        try {
            core.setMapTouchEnabled(isEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setCompassEnabled(boolean isEnabled) {
        try {
            core.setCompassEnabled(isEnabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setCustomStyleFile(String var) {
        try {
            // The string is forwarded as given.
            core.setCustomStyleFile(var);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setCameraAnimationListener(CameraChangeAnimationListener listener) {
        try {
            core.setCameraAnimationListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setCustomRendererFactory(CustomRendererFactory factory) {
        try {
            core.setCustomRendererFactory(factory);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void animateCamera(CameraUpdate update) {
        try {
            // Animates with the core's default timing; failures are printed and swallowed.
            core.animateCamera(update);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void animateCamera(CameraUpdate update, AnimateCallback callback) {
        try {
            // The callback receives onCancel or onFinish from the core; if the core throws first,
            // the callback may never be called.
            core.animateCamera(update, callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void animateCameraByTime(CameraUpdate update, long durationMs, AnimateCallback callback) {
        try {
            // A duration of zero or less only logs a warning; the call still goes to the core with
            // that same value.
            if (durationMs <= 0) {
                Log.w(LOG_TAG, "durationMs must be positive");
            }
            core.animateCameraWithDuration(update, durationMs, callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setTouchListener(TouchListener touchListener) {
        try {
            core.setTouchListener(touchListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setLocationChangeListener(LocationChangeListener locationChangeListener) {
        try {
            // Separate from addLocationChangeListener and removeLocationChangeListener.
            core.setLocationChangeListener(locationChangeListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addCameraChangeListener(CameraChangeListener cameraChangeListener) {
        try {
            // Pair each add with the matching remove; both are plain forwards with no tracking
            // here.
            core.addCameraChangeListener(cameraChangeListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeCameraChangeListener(CameraChangeListener cameraChangeListener) {
        try {
            core.removeCameraChangeListener(cameraChangeListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addTouchListener(TouchListener touchListener) {
        try {
            // The add and remove touch listener methods keep no list here; the core holds the
            // registrations.
            core.addTouchListener(touchListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeTouchListener(TouchListener touchListener) {
        try {
            core.removeTouchListener(touchListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addMarkerClickListener(MarkerClickListener markerClickListener) {
        try {
            // Errors are printed and swallowed.
            core.addMarkerClickListener(markerClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeMarkerClickListener(MarkerClickListener markerClickListener) {
        try {
            core.removeMarkerClickListener(markerClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addMarkerDragListener(MarkerDragListener markerDragListener) {
        try {
            core.addMarkerDragListener(markerDragListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeMarkerDragListener(MarkerDragListener markerDragListener) {
        try {
            core.removeMarkerDragListener(markerDragListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void addInfoWindowClickListener(InfoWindowClickListener clickListener) {
        try {
            core.addInfoWindowClickListener(clickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setMapLoadedListener(MapLoadedListener mapLoadedListener) {
        try {
            // The set, add and remove load listener methods are three distinct core calls.
            core.setMapLoadedListener(mapLoadedListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addMapLoadedListener(MapLoadedListener mapLoadedListener) {
        try {
            core.addMapLoadedListener(mapLoadedListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removeMapLoadedListener(MapLoadedListener mapLoadedListener) {
        try {
            core.removeMapLoadedListener(mapLoadedListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addPolylineClickListener(PolylineClickListener polylineClickListener) {
        try {
            core.addPolylineClickListener(polylineClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removePolylineClickListener(PolylineClickListener polylineClickListener) {
        try {
            core.removePolylineClickListener(polylineClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addPoiListener(PoiListener poiListener) {
        try {
            core.addPoiListener(poiListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void removePoiListener(PoiListener poiListener) {
        try {
            core.removePoiListener(poiListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setOnMapPoiClickListener(PoiClickListener mapPoiClickListener) {
        // A bare forward, so exceptions reach the caller.
        core.setOnMapPoiClickListener(mapPoiClickListener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        try {
            // Takes OnMapClickListener, a type other than the MapClickListener declared here.
            core.setOnMapClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setRenderMode(int renderMode) {
        // A bare forward; the mode int is not checked here.
        core.setRenderMode(renderMode);
    }

    public final void moveCamera(CameraUpdate update) {
        try {
            // moveToBounds also calls this method, and failures end here without reaching the
            // caller.
            core.moveCamera(update);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void onDestroy() {
        try {
            // The cached uiSettings, projection and mapCallback are not cleared, so they keep
            // their references after destroy.
            core.onDestroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        // Only sets the core's paused flag; it has no try block.
        core.setPaused(true);
    }

    public void onResume() {
        // The paused flag is cleared before the core's onResume runs. Both calls are bare, so a
        // failure in the first skips the second.
        core.setPaused(false);
        core.onResume();
    }

    /**
     * A static, hard-coded string that does not depend on the core; getSdkVersionInfo asks the
     * core instead.
     */
    @Deprecated
    public static String getVersion() {
        return "7.6.0";
    }

    public String getMapContentApprovalNumber() {
        try {
            // Null on failure.
            return core.getMapContentApprovalNumber();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getSatelliteImageApprovalNumber() {
        try {
            // Null on failure.
            return core.getSatelliteImageApprovalNumber();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public final LayerDelegate addLayerOverlay(LayerOptions options) {
        // Gives the same result as addLayer, including null on failure.
        return addLayer(options);
    }

    public LayerDelegate addLayer(LayerOptions options) {
        try {
            // Null on failure; errors are printed and swallowed.
            return core.addLayer(options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }
}
