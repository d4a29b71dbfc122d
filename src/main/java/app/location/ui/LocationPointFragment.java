/*
 * Lets the user pick a place on an AMap map from a list of nearby points of interest. The runtime
 * permission callback creates the map, geocoder, loading dialog and list; a user drag ends in
 * onCameraChangeFinish, which reverse-geocodes the new center, and a successful reverse geocode
 * turns the address into currentPoint and starts a page-0 nearby search. onPoiSearched hands each
 * page to updatePoiList, which puts currentPoint first on a refresh and appends on load-more.
 * pageIndex, searchPoint, query, currentPoint and programmaticMove are shared by these callbacks,
 * and programmaticMove must be set before any camera move made by code so that move starts no
 * reverse geocode.
 */
package app.location.ui;

import android.Manifest.permission;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointEntity;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;

import app.util.DensityUtils;
import common.LoadingDialog;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import location.LocationPointAdapter;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;


public class LocationPointFragment extends Fragment implements
        GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, OnRefreshLoadMoreListener, OnItemClickListener {
    // 地图视图组件，显示高德地图的主要视图
    public TextureMapView mapView;
    // 地图控制对象
    public AMap aMap;
    // 地图定位样式，设置定位图标等显示样式
    public MyLocationStyle locationStyle;
    // 地图中心点的图钉标记，用于标示选中地点
    public Marker centerMarker;
    // POI 搜索对象
    public PoiSearch poiSearch;
    // 列表刷新容器，支持下拉刷新和上拉加载
    public SmartRefreshLayout refreshLayout;
    // POI 结果列表
    public List<PoiItem> poiItems;
    // RecyclerView 列表视图，显示 POI 列表
    public RecyclerView recyclerView;
    // POI 列表适配器，显示地点列表项并处理选择事件
    public LocationPointAdapter pointAdapter;
    // 当前搜索分页索引，控制加载更多的分页
    public int pageIndex = 0;
    // POI 搜索查询对象，包含搜索条件
    public PoiSearch.Query query;
    // 最后一次定位结果，用于记录当前位置
    public Inner_3dMap_location lastLocation = null;
    // 加载进度对话框，逆地理编码时显示
    public LoadingDialog loadingDialog = null;
    // POI 列表条目的颜色资源 ID
    @ColorRes
    public int itemColorRes;

    // RxJava 权限管理工具，用于处理运行时权限请求
    public RxPermissions rxPermissions;

    // 应用栏布局
    public AppBarLayout appBarLayout;

    // 当前选中的地点 Item
    public LocationPointEntity currentPoint;

    // 标记当前位置是否来自外部选择（而非地图拖动）
    public boolean selectionFromList;
    // 是否允许选择POI列表项
    public boolean selectionEnabled;

    // 标记相机移动由代码触发，跳过一次相机变化处理
    public boolean programmaticMove;
    // 地点实体列表，用于存储搜索到的地点信息
    public List<LocationPointEntity> pointEntities = new ArrayList<>();


    // 默认搜索半径
    public static final long DEFAULT_TIMEOUT_MS = 3000L;
    /**
     * Configured value passed by startSearch as the radius of the search bound; zero means fall
     * back to DEFAULT_TIMEOUT_MS.
     */
    public long searchTimeout;
    /**
     * Center for both the reverse geocode and the nearby search; set by a user drag or
     * selectLocation, and while it is null neither search starts.
     */
    public LatLonPoint searchPoint;
    /**
     * Created in the permission callback, so it stays null until the permission request has
     * answered.
     */
    public GeocodeSearch geoSearch;
    /**
     * Empty-list layout from the page config; zero selects the default no-result layout in
     * setupListViews.
     */
    @LayoutRes
    public int emptyLayoutRes;
    /**
     * Optional start position from the page config; when set, the camera opens there and the
     * location style uses type 0 instead of 1.
     */
    public LatLng centerLatLng;

    /**
     * Read from the fragment arguments in initBundle; stays null when the arguments carry no
     * config.
     */
    public LocationPageConfig pageConfig;

    /**
     * 转换 PoiItem 为 LocationPointEntity
     *
     * @param item 原始 PoiItem
     * @return 转换后的 LocationPointEntity，如果输入为 null 则返回 null
     */
    public final LocationPointEntity toLocationPoint(PoiItem item) {
        // A null item gives null; a null LatLonPoint leaves the entity's latitude and longitude
        // unset.
        if (item != null) {
            LocationPointEntity locationPoint = new LocationPointEntity();
            locationPoint.setTitle(item.getTitle());
            locationPoint.setSnippet(item.getSnippet());
            locationPoint.setCityName(item.getCityName());
            locationPoint.setAdName(item.getAdName());
            locationPoint.setProvinceName(item.getProvinceName());
            LatLonPoint latLonPoint = item.getLatLonPoint();
            if (latLonPoint != null) {
                locationPoint.setLatitude(latLonPoint.getLatitude());
                locationPoint.setLongitude(latLonPoint.getLongitude());
            }
            return locationPoint;
        }
        return null;
    }


    /**
     * 隐藏加载对话框
     */
    public void dismissLoading() {
        // Does nothing before the permission callback has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 开始地点搜索
     */
    public void startSearch() {
        // 初始化搜索查询对象，搜索关键词为空（使用附近搜索）
        query = new PoiSearch.Query("", "", "");
        // Results are ordered by distance from the center of the bound set below.
        query.setDistanceSort(true);
        // 设置每页显示数量
        query.setPageSize(20);
        // 设置页码，从0开始
        query.setPageNum(pageIndex);
        // pageIndex is read while the query is built, so callers set it first (onRefresh to 0,
        // onLoadMore increments it). A nonzero configured value wins, otherwise 3000 is used; for
        // example searchTimeout 500 gives a bound of radius 500 around searchPoint.
        long timeout = (searchTimeout != 0L) ? (int) searchTimeout : DEFAULT_TIMEOUT_MS;

        // 确保有中心点坐标
        if (searchPoint != null) {
            // 创建PoiSearch对象
            poiSearch = new PoiSearch(getContext(), query);
            // 设置搜索监听器
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索范围为以中心点为圆心，指定半径的圆形区域
            poiSearch.setBound(new PoiSearch.SearchBound(searchPoint, (int) timeout, true));
            // 开始异步搜索
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 处理用户选择的地点
     *
     * @param item       选择的地点
     * @param searchWord 搜索关键词
     */
    public void selectLocation(LocationPointEntity item, String searchWord) {
        // Marks the point as chosen from a list rather than by dragging, so the next list update
        // is highlighted when selection is enabled.
        selectionFromList = true;
        if (pointAdapter != null) {
            pointAdapter.setKeyword(searchWord);
        }
        // Becomes row 0 of the list when the search below returns its first page.
        currentPoint = item;
        // 获取选中的点, 移动地图到选择的位置
        LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
        // 设置编程方式移动，防止触发相机变化监听
        programmaticMove = true;
        // 移动地图相机到选中位置，缩放级别为16
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        // 更新当前位置并搜索周边地点
        searchPoint = new LatLonPoint(item.getLatitude(), item.getLongitude());
        // Resets paging so startSearch requests page 0 and onPoiSearched treats the answer as a
        // refresh; no reverse geocode runs here, so currentPoint keeps the passed item.
        pageIndex = 0;
        startSearch();

    }


    /**
     * 搜索指定位置附近的地点
     *
     */
    public final void searchNearbyPoints() {
        // 显示加载动画
        showLoading();

        // 确保有中心点坐标
        if (searchPoint != null) {


            // 创建地理编码查询对象
            // 参数1: 中心点坐标
            // 参数2: 搜索半径（米）
            // 参数3: 坐标系（高德地图使用国测局坐标系）
            RegeocodeQuery query = new RegeocodeQuery(searchPoint, 200,
                    "autonavi");

            // 开始异步逆地理编码搜索
            geoSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 获取选中的 Item
     */
    public LocationPointEntity getSelectedItem() {
        // Returns null when there is no adapter, no selection (negative position) or no data.
        if (pointAdapter != null && pointAdapter.getSelectedPosition() >= 0 && pointAdapter.getData() != null
                && !pointAdapter.getData().isEmpty()) {
            return pointAdapter.getItem(pointAdapter.getSelectedPosition());
        }
        return null;
    }

    /**
     * Holds only fixes of type Inner_3dMap_location; null until the first such fix arrives.
     */
    public Inner_3dMap_location getLastLocation() {
        return lastLocation;
    }

    /**
     * 初始化地图
     */
    public final void initMapIfNeeded() {
        // The null check makes the setup run once, so map listeners and the location style are not
        // registered twice; it runs after mapView.onCreate in the permission callback.
        if (aMap == null) {
            // 初始化地图控制器
            aMap = mapView.getMap();

            // 设置地图监听器
            setupMapListeners();

            // 初始化地图定位样式
            setupLocationStyle();
        }
    }

    /**
     * Called from the permission callback before initMapIfNeeded and needs the views found in
     * onCreateView.
     */
    public final void setupListViews() {
        // Loading more starts only from an explicit pull, which calls onLoadMore for the next
        // page.
        refreshLayout.setEnableAutoLoadMore(false);
        // 设置刷新监听器为当前对象
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // 初始化适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // 初始化适配器, 设置适配器监听器
        pointAdapter = new LocationPointAdapter();
        pointAdapter.setOnItemClickListener(this);
        // Zero means no configured color, so the adapter keeps its own icon and text colors.
        if (itemColorRes != 0) {
            pointAdapter.setSelectIconColor(itemColorRes);
        }
        if (itemColorRes != 0) {
            pointAdapter.setTextColor(itemColorRes);
        }

        // 附加到RecyclerView
        pointAdapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(pointAdapter);

        // A configured empty layout replaces the default no-result view shown when a refresh
        // returns nothing.
        if (emptyLayoutRes != 0) {
            pointAdapter.setEmptyView(emptyLayoutRes);
        } else {
            pointAdapter.setEmptyView(R.layout.search_no_poi_result);
        }
    }

    /**
     * Called by initMapIfNeeded after setupMapListeners, so aMap is already set when the style is
     * applied below.
     */
    public final void setupLocationStyle() {
        // 创建新的定位样式对象
        locationStyle = new MyLocationStyle();
        // 设置定位模式

        locationStyle.myLocationType(centerLatLng == null ? 1 : 0);
        // 设置定位间隔为2000毫秒
        locationStyle.interval(2000);
        // 显示默认的定位蓝点
        locationStyle.showMyLocation(true);
        // 设置定位图标锚点（中心位置）
        locationStyle.anchor(0.5f, 0.5f);
        // 设置精度圈填充颜色为透明
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 设置精度圈边框颜色为透明
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // Zero-alpha fill and stroke with zero width keep the accuracy circle from showing; only
        // the location dot is drawn.
        locationStyle.strokeWidth(0);

        // 应用定位样式到地图
        if (aMap != null) {
            // 设置自定义的定位样式
            aMap.setMyLocationStyle(locationStyle);
            // 启用地图的定位层显示
            aMap.setMyLocationEnabled(true);
            // 设置定位监听器
            aMap.setOnMyLocationChangeListener(this);
        }
    }

    /**
     * 设置地图监听器
     */
    public final void setupMapListeners() {
        // 设置地图 UI 属性
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setScrollGesturesEnabled(true);

        // 如果存在中心位置坐标，则立即移动相机到该位置
        if (centerLatLng != null) {
            // 创建相机更新对象，缩放级别为16
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerLatLng, 16);
            // 移动相机到指定位置
            aMap.moveCamera(cameraUpdate);
        }

        // 设置相机变化监听器
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            // Fires after both user drags and code-driven moves; programmaticMove tells the two
            // apart.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A user drag re-centers the search and starts the reverse geocode, whose success
                // then reloads the list.
                if (!programmaticMove) {
                    // 相机移动结束时，更新位置并搜索周边地点
                    LatLng shopPoint = cameraPosition.target;
                    // Replaces the search center so the reverse geocode and the list reload that
                    // follows both use the new camera target.
                    searchPoint = new LatLonPoint(shopPoint.latitude, shopPoint.longitude);

                    // 搜索当前位置周边的地点
                    searchNearbyPoints();
                    // 动画移动中心标记
                    animateMarkerToCenter();
                }
                // Cleared after every finish, so one code-driven move suppresses exactly one
                // callback and the next drag is handled normally.
                programmaticMove = false;
            }

            @Override
            public void onCameraChange(CameraPosition position) {

            }
        });

        // 设置地图加载完成监听器
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            // The marker exists only after the map has loaded; until then centerMarker is null and
            // animateMarkerToCenter does nothing.
            @Override
            public void onMapLoaded() {
                // 地图加载完成后，创建中心标记
                updateCenterMarker(null);
            }
        });
    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        // 设置可取消
        loadingDialog.setCancelable(true);
        // 显示对话框
        loadingDialog.show();
    }


    /**
     * 为中心标记创建平移动画效果
     */
    public void animateMarkerToCenter() {
        if (centerMarker != null) {
            // The marker's screen point is lifted 125 dp and converted back to a map position,
            // which becomes the peak of the hop.
            LatLng position = centerMarker.getPosition();
            // 将地理坐标转换为屏幕坐标
            Point screenPosition = aMap.getProjection().toScreenLocation(position);
            // 临时调整Y坐标（向上移动125个单位）
            screenPosition.y -= DensityUtils.dp2px(getContext(), 125);

            // 将屏幕坐标转换回地理坐标
            LatLng target = aMap.getProjection().fromScreenLocation(screenPosition);

            // 创建平移动画
            Animation animation = new TranslateAnimation(target);
            // 设置自定义插值器（模拟抛物线运动）
            animation.setInterpolator(new Interpolator() {
                /**
                 * 自定义插值器，模拟抛物线运动效果
                 * @param input 输入的进度值（0.0 - 1.0）
                 * @return 输出的调整后的进度值
                 */
                @Override
                public float getInterpolation(float input) {
                    // The curve starts and ends at 0 and peaks at 0.5 in the middle, so the marker
                    // rises toward target and comes back: input 0.25 gives 0.5 - 0.25*0.25*2 =
                    // 0.375, and 0.75 gives 0.5 - sqrt(0.25*0.75) ≈ 0.067.
                    float curveValue;
                    if (input <= 0.5F) {
                        // 前半段：从0加速到最大值
                        double diff = 0.5 - input;
                        curveValue = (float) (0.5 - diff * diff * 2.0);
                    } else {
                        // 后半段：从最大值减速到0
                        float diff = input - 0.5F;
                        // At input 1, diff is 0.5 and 1.5 - 1 is 0.5, so sqrt(0.25) = 0.5 and the
                        // value returns to 0.
                        curveValue = (float) (0.5 - Math.sqrt((double) (diff * (1.5F - input))));
                    }
                    return curveValue;
                }
            });

            // 设置动画时长（600毫秒）
            animation.setDuration(600);
            // 设置标记动画
            centerMarker.setAnimation(animation);

            // 启动动画
            centerMarker.startAnimation();
        }
    }

    /**
     * 更新地点列表
     *
     * @param pPoiItems POI项列表
     */
    public final void updatePoiList(List<PoiItem> pPoiItems, boolean isRefresh) {
        // Highlighting follows selectionFromList only when the config enables selection; otherwise
        // the adapter's highlight state is not touched.
        if (pointAdapter != null && selectionEnabled) {
            pointAdapter.setHighlight(selectionFromList);
        }
        // The same list is reused for every page, so it is cleared before the new batch is
        // converted.
        pointEntities.clear();

        if (pPoiItems != null && !pPoiItems.isEmpty()) {
            for (PoiItem poiItem : pPoiItems) {
                pointEntities.add(toLocationPoint(poiItem));
            }
        }

        // An empty batch on a refresh clears the list; an empty batch on a later page only shows
        // the no-more toast.
        if (!pointEntities.isEmpty()) {
            if (isRefresh) {
                appBarLayout.setExpanded(true, true);
                // On a refresh currentPoint, either the reverse-geocoded address or the chosen
                // point, is inserted at row 0 and selected ahead of the nearby results; a page of
                // 20 results therefore shows 21 rows.
                pointEntities.add(0, currentPoint);
                pointAdapter.setSelectedPosition(0);
                pointAdapter.setList(pointEntities);
                recyclerView.scrollToPosition(0);
            } else {
                // Halts any running scroll, then appends the page after the existing rows without
                // changing the selection.
                recyclerView.stopScroll();
                pointAdapter.addData(pointEntities);
            }
        } else if (isRefresh) {
            pointAdapter.setList(new ArrayList<>());
        }  else {
            Toast.makeText(getContext(), R.string.no_more_location_poi, Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onMyLocationChange(Location location) {
        // Other Location types are ignored and lastLocation keeps the previous fix.
        if (location instanceof Inner_3dMap_location) {
            lastLocation = (Inner_3dMap_location) location;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // Dismissed for every result code, before any result is checked.
        dismissLoading();

        // Only code 1000 is handled as success; 1200 shows the retry hint and any other code is
        // ignored.
        if (code == 1000) {
            // 逆地理编码查询成功
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                // 构建地址描述字符串
                String address = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict() + result.getRegeocodeAddress().getTownship();

                // 以逆地理编码地址作为当前位置
                PoiItem poi = new PoiItem("", searchPoint, address, address);
                // The address built from province, city, district and township becomes both title
                // and snippet, at searchPoint's coordinates.
                currentPoint = toLocationPoint(poi);
                // Clears the list-selection flag so the list reload that follows is not
                // highlighted.
                selectionFromList = false;

                // Resets to page 0 and searches around searchPoint; onPoiSearched then puts this
                // point at the top of the list.
                onRefresh(refreshLayout);
            }
        } else if (code == 1200) {
            Toast.makeText(getActivity(), R.string.hint_open_gps_retry, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    public final void initBundle(Bundle bundle) {
        // Without arguments or without a config under the key, the fields keep their defaults:
        // zero color, layout and radius, selection disabled and no start position.
        if (bundle != null) {
            pageConfig = bundle.getParcelable("BUNDLE_CONFIG_KEY");
            if (pageConfig == null) {
                return;
            }
            itemColorRes = pageConfig.getItemColorRes();
            searchTimeout = pageConfig.getSearchTimeout();
            emptyLayoutRes = pageConfig.getEmptyLayoutRes();
            selectionEnabled = pageConfig.isSelectionEnabled();
            centerLatLng = pageConfig.getCenterLatLng();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // code == 1000代表成功
        refreshLayout.finishLoadMore();
        // Both indicators are finished whichever request this answers, before any early return.
        refreshLayout.finishRefresh();
        if (code != 1000) {
            // 失败
            if (pageIndex > 0) {
                // Undoes the increment from onLoadMore so the next pull retries the same page; a
                // failed page 2 leaves pageIndex at 1, and the next load asks for page 2 again.
                pageIndex--;
            }
            return;
        }
        // A missing result counts as empty: on page 0 it clears the list, on later pages it shows
        // the no-more toast.
        if (result == null || result.getQuery() == null) {
            //没搜索到相关数据
            updatePoiList(null, pageIndex == 0);
        } else if (result.getQuery().equals(query)) {
            //是否是同一次查询
            poiItems = result.getPois();
            // Reached only when the result's query equals the latest one from startSearch, which
            // replaces query on every call; answers to earlier queries fall through with no
            // update.
            if (poiItems != null && poiItems.size() > 0) {
                updatePoiList(poiItems, pageIndex == 0);
            } else {
                updatePoiList(null, pageIndex == 0);
            }
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult bean, int code) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only views are looked up here; the map, dialog, geocoder and list are set up later in
        // the permission callback.
        View view = inflater.inflate(R.layout.fragment_loaction_point, container, false);

        // 初始化视图
        mapView = view.findViewById(R.id.locationMap);

        refreshLayout = view.findViewById(R.id.refreshLayout);

        recyclerView = view.findViewById(R.id.recyclerView);

        appBarLayout  = view.findViewById(R.id.fragment_appBarLayout);

        // The config is read before the permission request so its fields are set when the callback
        // builds the list and map.
        initBundle(getArguments());
        requestPermissions(savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view receives pause, resume, save and destroy calls from the fragment's
        // lifecycle, while its onCreate runs in the permission callback.
        mapView.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseRecyclerAdapter, @NonNull View view, int i) {
        // Clicks that arrive before setupListViews has run are ignored.
        if (pointAdapter == null) {
            return;
        }

        // 处理地点列表项的点击事件
        if (i != pointAdapter.getSelectedPosition()) { // 如果点击的不是已选中项
            // 获取点击的地点数据
            LocationPointEntity item = pointAdapter.getItem(i);
            // 更新地图中心为选中位置

            LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
            // 设置编程方式移动，防止触发相机变化监听
            programmaticMove = true;
            // 移动地图相机到选中位置，缩放级别为16
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

           // Only the selection and the camera change; searchPoint, currentPoint and the rows stay
           // as they are, and programmaticMove keeps the camera finish from starting a new reverse
           // geocode.
           pointAdapter.setSelectedPosition(i);
           pointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the search; onPoiSearched decrements it again if the request fails.
        pageIndex++;
        startSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also called after a successful reverse geocode, not only on pull-to-refresh; page 0
        // makes updatePoiList replace the whole list.
        pageIndex = 0;
        startSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 更新地图中心标记
     */
    public final void updateCenterMarker(LatLng center) {
        // 获取当前相机位置
        LatLng target = aMap.getCameraPosition().target;
        // 将地理坐标转换为屏幕坐标
        Point screenPosition = aMap.getProjection().toScreenLocation(target);
        // 设置标记的锚点位置（中心）
        centerMarker = aMap.addMarker((new MarkerOptions()).anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_purple_pin)));

        // 按屏幕坐标放置标记
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Z-index 1 draws the pin above map overlays with a lower index.
        centerMarker.setZIndex(1.0F);


    }

    /**
     * 请求定位相关权限
     */
    public final void requestPermissions(Bundle savedInstanceState) {
        // 如果还没有初始化权限管理对象且 Fragment 已添加
        if (rxPermissions == null && isAdded()) {
            // 创建权限管理对象
            rxPermissions = new RxPermissions(getActivity());
        }
        // 定义要请求的权限列表
        String[] permissions = new String[]{
                permission.ACCESS_COARSE_LOCATION,
                permission.ACCESS_FINE_LOCATION,
                permission.WRITE_EXTERNAL_STORAGE
        };

        // When both the device and the app target API 33 or higher, the storage permission is
        // replaced by the three media read permissions; location permissions are requested in both
        // cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION,
                    permission.READ_MEDIA_IMAGES,
                    permission.READ_MEDIA_VIDEO,
                    permission.READ_MEDIA_AUDIO
            };
        }

        // 请求权限并订阅结果
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {


                        // The granted flag is not read; setup runs on any result, and
                        // mapView.onCreate comes before getMap in initMapIfNeeded.
                        mapView.onCreate(savedInstanceState);

                        // Created only here, so showLoading depends on this callback having run
                        // first.
                        loadingDialog = new LoadingDialog(getContext());

                        geoSearch = new GeocodeSearch(getActivity());

                        geoSearch.setOnGeocodeSearchListener(LocationPointFragment.this);

                        // The list is built before the map so the adapter exists before map
                        // callbacks can lead to updatePoiList.
                        setupListViews();

                        initMapIfNeeded();


                    }
                });
    }

}
