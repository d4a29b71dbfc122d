/*
 * Builds a government-services page that fetches grouped services from the user API when data is
 * initialised and again on each pull-to-refresh. The first group is paged through a carousel and
 * the remaining non-empty groups fill the recycler list, while every service from every group is
 * collected into one flat list that the search icon hands to the search screen. initWidget reads
 * the isDetailed and tabName values that initBundle stores. When isDetailed is false the toolbar
 * sits below the status bar and fades from transparent to white as the page scrolls. Pause and
 * resume callbacks switch the shared LeaderStatsReporter off and on.
 */
package app.channel;

import com.dravator.basic.common.widget.EmptyLayout;
import org.jetbrains.annotations.NotNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserApi;
import app.advert.LifecycleTransformers;
import banner.BannerUtils;
import app.util.DensityUtils;
import ui.popup.ServiceBannerHolder;
import image.ImageLoader;
import app.main.adapters.GovernmentServiceGroupAdapter;
import app.network.ApiClient;
import app.news.list.BaseRecyclerFragment;
import stats.LeaderStatsReporter;
import app.util.ClickUtils;
import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentGovernmentServiceBinding;
import com.dravator.carousel.CarouselView2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/main/GovernmentServiceFragment")
public class GovernmentServiceFragment extends BaseRecyclerFragment<FragmentGovernmentServiceBinding> {
    /**
     * Filled by ARouter field injection and also overwritten from the bundle in initBundle; shown
     * as the toolbar title.
     */
    @Autowired
    public String tabName;
    /**
     * When true the toolbar gets no status-bar padding and no scroll fade listener.
     */
    public boolean isDetailed;
    /**
     * Flat list of all services from the latest response, rebuilt on each showServiceGroups call
     * and parcelled to the search screen.
     */
    public ArrayList<ServiceBean> services = new ArrayList<>();
    /**
     * Scroll distance in pixels (100dp) at which the toolbar becomes fully opaque; only set when
     * isDetailed is false.
     */
    public float scrollThreshold;
    /**
     * Value from AppThemeInstance, used as the carousel indicator tint.
     */
    public int theme;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The key is read exactly as "isDetaild", so callers must use that spelling; a missing
            // key gives false.
            isDetailed = bundle.getBoolean("isDetaild", false);
            tabName = bundle.getString("tabName");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading state stays until the request's onNext or onError replaces it.
        viewBinding.emptyView.setErrorType(EmptyLayout.LOADING);
        loadServices();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        theme = AppThemeInstance.getInstance().getThemeColorRes();

        // Top padding equal to the status-bar height keeps the toolbar content below the status
        // bar.
        if (!isDetailed) {
            viewBinding.llToolBar
                    .setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        }

        viewBinding.tvTitle.setText(tabName);
        viewBinding.ivSearch.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            // Sends the list as it stands at click time, so it is empty if no response has arrived
            // yet.
            bundle1.putParcelableArrayList("KEY_DATA", services);
            ChannelNavigator.navigate("/main/GovernmentServiceSearchActivity", bundle1);
        });

        if (AppThemeInstance.getInstance().isFestiveMode()) {
            Drawable drawable = ContextCompat.getDrawable(context,
                    R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(
                    drawable);
        } else {
            // Colour scheme index 0 selects blue; any other index selects red.
            int color = AppThemeInstance.getInstance().getColorSchemeIndex() == 0 ? ContextCompat
                    .getColor(context,
                            R.color.color_theme_blue) : ContextCompat.getColor(context, R.color.color_theme_red);
            viewBinding.ivHeadBg.setBackgroundColor(
                    color);
        }

        if (!isDetailed) {
            scrollThreshold = DensityUtils.dp2px(context, 100.0F);
            viewBinding.nestScrollView.setOnScrollChangeListener((
                    (View.OnScrollChangeListener) this::onToolbarScroll));
        }
    }


    /**
     * ratio = scrollY / scrollThreshold and alpha = 255 × min(ratio, 1). With a 300px threshold,
     * scrollY 150 gives ratio 0.5 and alpha 127, which still counts as the light state; scrollY
     * 450 gives ratio 1.5 and alpha 255, so the title shows and the icons turn dark.
     */
    private void onToolbarScroll(View v, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        float ratio = (float) scrollY / scrollThreshold;
        viewBinding.llToolBar
                .setBackgroundColor(Color.argb((int) (255 * (ratio > 1.0f ? 1.0f : ratio)), 255, 255, 255));
        // Past half the threshold the background is mostly white, so the title appears and the
        // search icon and status-bar icons switch to dark.
        if (ratio > 0.5) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch
                    .setColorFilter(ContextCompat.getColor(context, R.color.black));
            StatusBarUtil.enableDarkStatusBarIcons(getActivity());
        } else {
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch
                    .setColorFilter(ContextCompat.getColor(context, R.color.white));
            StatusBarUtil.disableDarkStatusBarIcons(getActivity());
        }
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent 12dp dividers, including ones before the first item and after the last, act
        // only as spacing between groups.
        return new HorizontalDividerItemDecoration.Builder(context).color(R.color.trans).size(
                DensityUtils.dp2px(context, 12.0F)).showFirstDivider().showLastDivider().build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new GovernmentServiceGroupAdapter();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Stops LeaderStatsReporter while the page is not visible.
        resetStatusBar();

    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Both resume paths re-enable the reporter that onPauseLoaded disabled.
        applyStatusBar();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        applyStatusBar();
    }

    /**
     * Only toggles LeaderStatsReporter; nothing here touches the status bar.
     */
    public final void resetStatusBar() {
            LeaderStatsReporter.getInstance().setEnabled(false);
    }

    public final void applyStatusBar() {
        LeaderStatsReporter.getInstance().setEnabled(true);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadServices();
    }


    /**
     * The request runs on the io scheduler, its result is delivered on the main thread, and the
     * subscription is bound to the context's lifecycle through LifecycleTransformers.
     */
    public final void loadServices() {
        ServiceParams params = new ServiceParams();
        ApiClient.getInstance()
                .createService(UserApi.class).getLevelAndServiceListRx(params.getMapNotNull()).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(context)).subscribe(
                new Observer<AppServiceResult>() {
                    @Override
                    public void onNext(AppServiceResult value) {
                        // The placeholder is hidden first; a successful response with a null list
                        // then changes nothing, so any earlier content stays.
                        viewBinding.emptyView.setErrorType(EmptyLayout.HIDE);
                        if (value != null && value.isSuccess()) {
                            List<ServiceGroupBean> list = value.getList();
                            if (list != null) {
                                showServiceGroups(list);
                            }
                        } else {
                            // A null or unsuccessful response shows the error state without
                            // clearing the content already shown.
                            viewBinding.emptyView.setErrorType(EmptyLayout.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.emptyView.setErrorType(EmptyLayout.ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    // The first group is shown as a carousel with three services per page, the rest as a list.
    public void showServiceGroups(List<ServiceGroupBean> list) {
        // Clearing first keeps services from growing across refreshes; an empty list returns right
        // after this, leaving the carousel and list as they were.
        services.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        ServiceGroupBean serviceBean = list.get(0);
        List<ServiceBean> infoBeanList = serviceBean.getServiceList();
        if (infoBeanList != null && !infoBeanList.isEmpty()) {
            services.addAll(infoBeanList);
            viewBinding.rlBannerContainer.setVisibility(View.VISIBLE);
            viewBinding.tvServiceCategoryName.setText(serviceBean.getGroupname());
            ImageLoader.with(context).placeholder(R.drawable.ic_organ_service_type)
                    .load(serviceBean.getCoverImg())
                    .into(viewBinding.ivServiceCategoryIcon);

            List<ServiceGroupBean> infoBeans = new ArrayList<>();
            // Rounds the page count up. With 7 services, 7 % 3 = 1 and 7 / 3 = 2, giving 3 pages:
            // [0,3), [3,6) and [6,7). With 6 services there are exactly 2 pages.
            int divided = infoBeanList.size() % 3;
            int groupSize = infoBeanList.size() / 3;
            if (divided != 0) {
                groupSize++;
            }
            for (int i = 0; i < groupSize; i++) {
                ServiceGroupBean group = new ServiceGroupBean();
                if (i == groupSize - 1) {
                    // The last page takes whatever remains, from one to three services, as a
                    // subList view of infoBeanList.
                    group.setServiceList(infoBeanList.subList(i * 3, infoBeanList.size()));
                } else {
                    group.setServiceList(infoBeanList.subList(i * 3, i * 3 + 3));
                }
                infoBeans.add(group);
            }

            CarouselView2 carouselView2 = viewBinding.cvBanner;
            ServiceBannerHolder holder = new ServiceBannerHolder(context);
            carouselView2.setPages(holder, infoBeans);
            carouselView2.setIndicatorDrawables(R.drawable.indicator_h_4_w_4,
                    R.drawable.indicator_h_4_w_12);
            // Inactive indicators use the theme colour at 40% alpha and the active one uses the
            // full colour.
            carouselView2.setIndicatorTint(BannerUtils.alphaColor(0.4F, theme), theme);
            carouselView2.setItemInterval(12.0F);
            // Each page stays for 5000 ms before auto-advancing.
            carouselView2.setPlayDuration(5 * 1000);
            carouselView2.setOnItemClickListener((itemView, position) -> {
                // onBannerItemClick casts the clicked object to ServiceBean, so the holder must
                // report a single service rather than a page.
                onBannerItemClick(itemView, position);
            });
            // Looping and indicators only make sense with several pages; the extra 10dp bottom
            // padding is applied only in that case.
            if (groupSize > 1) {
                carouselView2.setInfinite(true);
                carouselView2.setIndicatorsVisibility(View.VISIBLE);
                holder.setBottomPadding(DensityUtils.dp2px(context, 10.0F));
            } else {
                carouselView2.setInfinite(false);
                carouselView2.setIndicatorsVisibility(View.GONE);
            }

        } else {
            // An empty first group hides the carousel, and its services are left out of the search
            // list.
            viewBinding.rlBannerContainer.setVisibility(View.GONE);
        }

        if (list.size() > 1) {
            // Groups after the first are handled here, so a response with a single group leaves
            // the adapter's earlier rows untouched.
            List<ServiceGroupBean> beans = list.subList(1, list.size());
            List<ServiceGroupBean> beans2 = new ArrayList<>();
            for (ServiceGroupBean bean : beans) {
                if (bean.getServiceList() != null) {
                    services.addAll(bean.getServiceList());
                }
                // Services from every non-null group go into the search list, but only groups with
                // at least one service become rows.
                if (bean.getServiceList() != null
                        && !bean.getServiceList().isEmpty()) {
                    beans2.add(bean);
                }
            }
            ((GovernmentServiceGroupAdapter) adapter).setList(beans2);
        }
    }

    private void onBannerItemClick(Object item, int position) {
        // Drops the second tap of a rapid double click so only one detail screen opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ChannelNavigator.openServiceDetail(getContext(), (ServiceBean) item);
    }
}
