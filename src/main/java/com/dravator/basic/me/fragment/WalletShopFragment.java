/*
 * Shows a pull-to-refresh, paged list of shops under a header that holds a banner and a
 * five-column brand menu, with any further brands moved into a popup. onlyData starts three
 * independent requests for shops, banners and brand types, and each one writes its own views when
 * it succeeds. page and pageNum are shared by the refresh listener and loadShops: refresh resets
 * page to 1, load-more increments it, and a failed request steps it back. Taps on the search box,
 * a shop or a brand navigate to the same ARouter web route with a fixed link, in the last two
 * cases ending in the tapped item's id.
 */
package com.dravator.basic.me.fragment;

import app.api2.EcardApi;
import app.me.adapter.BrandMenuAdapter;
import app.me.adapter.ECardBannerAdapter;
import app.me.adapter.ShopAdapter;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.util.DensityUtils;
import app.util.DensityUtils2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.location.LocationHelper;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.wallet.ShopListParam;
import com.dravator.basic.dao.model.response.wallet.BrandTypesBean;
import com.dravator.basic.dao.model.response.wallet.ECardBannerBean;
import com.dravator.basic.dao.model.response.wallet.ShopListBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.widget.WalletShopMenuPop;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.jsbridge2.LocationBridge;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WalletShopFragment extends BaseFragment {
    public ShopAdapter shopAdapter;
    public BrandMenuAdapter menuAdapter;

    @BindView(R2.id.et_search)
    public TextView searchEdit;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    public RecyclerView recyclerViewMain;


    /**
     * Holds the brand list after loadBrandTypes succeeds, with the extra entry at index 0; the
     * menu grid and the popup each receive a sublist of it.
     */
    public List<BrandTypesBean> brandTypes = new ArrayList<>();

    /**
     * Page to request next; 1 is the first page, whose result replaces the list instead of being
     * appended.
     */
    public int page = 1;
    public int pageNum = 30;

    /**
     * Sent with every shop request; filled from LocationHelper in onlyData and later overwritten
     * by onLocationResult.
     */
    public Double latitude;
    public Double longitude;

    public WalletShopMenuPop menuPop;
    public View headerView;
    public Banner banner;
    public RecyclerView menuRecyclerView;
    public View menuIconView;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shopAdapter = new ShopAdapter();
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewMain.setAdapter(shopAdapter);

        // The header is inflated without a parent and added to shopAdapter, so the banner and
        // brand menu scroll together with the shop rows.
        headerView = View.inflate(context, R.layout.header_wallet_shop, null);
        banner = headerView.findViewById(R.id.banner);
        menuRecyclerView = headerView.findViewById(R.id.recycler_menu);
        menuIconView = headerView.findViewById(R.id.iv_shop_menu);

        shopAdapter.addHeaderView(headerView);

        // Five columns match the five brands loadBrandTypes gives the grid, so they fill a single
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        menuRecyclerView.setLayoutManager(gridLayoutManager);
        menuAdapter = new BrandMenuAdapter();
        menuRecyclerView.setAdapter(menuAdapter);

        menuPop = new WalletShopMenuPop(context);


        menuIconView.setOnClickListener(this::onMenuClick);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the following page; loadShops appends it because page is then
                // above 1.
                page++;
                loadShops();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so loadShops replaces the whole list.
                page = 1;
                loadShops();
            }
        });


        // onSearchClick is static because it reads no fragment state; it always opens the same
        // link.
        searchEdit.setOnClickListener(WalletShopFragment::onSearchClick);

        shopAdapter.setOnItemClickListener(this::onShopClick);
        menuAdapter.setOnItemClickListener(this::onBrandClick);

    }
     private void onMenuClick(View view){
         menuPop.showPopupWindow(menuIconView);
     }
    private static void onSearchClick(View view) {
        String link = "https://frontend.example/fingertip-meal-card2.0/#/shopSearch?query=";
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", link)).withBoolean("getHtmlTitle", false).navigation();
    }

    private void onShopClick(BaseQuickAdapter adapter, View view, int position) {
        ShopListBean.shopItem item = shopAdapter.getData().get(position);
        String link = "https://frontend.example/fingertip-meal-card2.0/#/shopDetail?brandId=";
        // The shop id goes at the end of the link, e.g. id 12 gives a link ending in brandId=12.
        link += item.id;
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", link)).withBoolean("getHtmlTitle", false).navigation();
    }

    private void onBrandClick(BaseQuickAdapter adapter, View view, int position) {
        BrandTypesBean item = menuAdapter.getData().get(position);
        String link = "https://frontend.example/fingertip-meal-card2.0/#/cateList?cate=";
        // The fixed first brand entry has id 0, so tapping it opens the link ending in cate=0.
        link += item.id;
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", link)).withBoolean("getHtmlTitle", false).navigation();
    }
    /**
     * Only stores the coordinates, so they affect the next loadShops call, not the one onlyData
     * has already sent.
     */
    private Unit onLocationResult(Double lat, Double lon) {
        latitude = lat;
        longitude = lon;
        return null;
    }

    @Override
    public void lazyData() {

    }

    @Override
    public void onlyData() {
        latitude = LocationHelper.getInstance().getLatitude();
        longitude = LocationHelper.getInstance().getLongitude();
        // A latitude of 0 is taken as no cached location, and a fresh one is then requested
        // asynchronously; the request needs the host activity, hence the null check.
        if (latitude == 0 && getActivity() != null) {
            LocationBridge.Companion.requestLocation(getActivity(), this::onLocationResult);
        }
        // Runs at once with whatever coordinates are cached, without waiting for the location
        // callback.
        loadShops();
        loadBanners();
        loadBrandTypes();
    }

    /**
     * Called when the shop request ends, on success whether or not data is null and on error.
     */
    public final void finishRefreshLayout() {
        // Both are finished because loadShops does not track whether a refresh or a load-more
        // started it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public final void loadBanners() {
        ApiClient.getInstance()
                .createService(EcardApi.class)
                .getBannerList()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<List<ECardBannerBean>>() {
                    @Override
                    public void onSuccess(List<ECardBannerBean> datas) {
                        // A null or empty list hides the banner; otherwise the banner is shown and
                        // sized by DensityUtils2 before its adapter is set.
                        if (datas != null && datas.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            DensityUtils2.setViewRatio(context, banner, 1, "4:1", 40);
                            ECardBannerAdapter adapter = new ECardBannerAdapter(datas);
                            // radius is 2dp in pixels, so each indicator dot is 4dp wide and high,
                            // e.g. 8px at density 2.
                            int radius = DensityUtils.dp2px(getContext(), 2.0F);
                            banner.setAdapter(adapter).setIndicator(new CircleIndicator(context)).setIndicatorWidth(radius * 2, radius * 2).setIndicatorGravity(1).setIndicatorNormalColor(Color.parseColor("#50ffffff")).setIndicatorSelectedColor(Color.WHITE);
                        } else {
                            banner.setVisibility(View.GONE);
                        }

                    }
                });
    }
    public final void loadBrandTypes() {
        ApiClient.getInstance()
                .createService(EcardApi.class)
                .getBrandTypes()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<List<BrandTypesBean>>() {
                    @Override
                    public void onSuccess(List<BrandTypesBean> datas) {
                        brandTypes = datas;
                        // Inserting here also changes brandTypes, since both names refer to the
                        // same list.
                        datas.add(0,new BrandTypesBean(0,"大牌"));
                        // The first five entries go to the grid and the rest to the popup: seven
                        // brands from the server become eight, the grid shows indices 0 to 4 and
                        // the popup gets 5 to 7. With fewer than five in total the grid shows all
                        // of them and the popup is left as it was.
                        menuAdapter.setNewData(brandTypes.size() >= 5 ? brandTypes.subList(0, 5) : brandTypes);
                        if(brandTypes.size() >= 5){
                            menuPop.setBrandTypes(brandTypes.subList(5, brandTypes.size()));
                        }
                    }
                });
    }

    public final void loadShops() {
        ShopListParam param = new ShopListParam();
        param.page = page;
        param.pageNum = pageNum;
        param.typeId = 0;
        param.latitude = latitude;
        param.longitude = longitude;

        ApiClient.getInstance()
                .createService(EcardApi.class)
                .getShopList(param)
                .compose(ResponseTransformers.responseTransformer())
                .doOnError(e -> {
                    finishRefreshLayout();
                    // Stepping back lets the next load-more ask for the same page again, e.g. a
                    // failed page 3 leaves page at 2 and the next pull requests 3; page 1 is never
                    // lowered.
                    if (page > 1) page--;
                })
                .subscribe(new BaseObserver<ShopListBean>() {

                    @Override
                    public void onSuccess(ShopListBean data) {
                        finishRefreshLayout();
                        // A null result leaves the list unchanged; page 1 replaces the adapter
                        // data and any later page is appended.
                        if (data != null) {
                            List<ShopListBean.shopItem> datas = data.list;
                            // 清空
                            if (page == 1) shopAdapter.setNewData(datas);
                            else shopAdapter.addData(datas);
                        }
                    }
                });
    }

}
