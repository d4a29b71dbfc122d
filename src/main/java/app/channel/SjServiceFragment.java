/*
 * Shows a service page whose groups come from one UserApi request made in initData. A successful
 * list is flattened into services for the search button and also handed whole to a
 * ServiceRecommendFragment in fl_container_fragment. The "isDetaild" argument chooses the layout.
 * When it is false, the toolbar is padded below the status bar and fades to white as the scroll
 * view moves, switching the title, search icon tint and status-bar icons past half of a 100 dp
 * threshold. Lazy and loaded resumes turn LeaderStatsReporter on, and a loaded pause turns it off.
 */
package app.channel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSjServiceBinding;

import app.news.list.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import stats.LeaderStatsReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.util.DensityUtils;

import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

import app.advert.LifecycleTransformers;
import app.api.UserApi;
import app.network.ApiClient;

@Route(path = "/main/SjServiceFragment")
public class SjServiceFragment extends BaseLazyFragment<FragmentSjServiceBinding> {
    /**
     * Used with setBackgroundColor for the header when festive mode is off.
     */
    public int themeColor;
    /**
     * Scroll distance in pixels at which the toolbar becomes fully opaque, set only when the page
     * is not detailed.
     */
    public float scrollThreshold;
    @Autowired
    public String tabName;
    /**
     * Every service across all groups, refilled by showServices and passed to the search screen.
     */
    public ArrayList<ServiceBean> services = new ArrayList<>();
    public boolean isDetailed;

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            // Reads the key "isDetaild" as spelled. A null bundle leaves both fields at their
            // defaults.
            isDetailed = args.getBoolean("isDetaild", false);
            tabName = args.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        viewBinding.emptyView.setErrorType(EmptyLayout.LOADING);
        loadServiceList();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        if (!isDetailed) {
            viewBinding.llToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        }
        viewBinding.tvTitle.setText(tabName);

        // The search screen receives the current services list, which stays empty until a load
        // succeeds.
        viewBinding.ivSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", services);
            ChannelNavigator.navigate("/main/GovernmentServiceSearchActivity", bundle);
        });
        // Festive mode uses the service_jubilation_bg drawable, and otherwise the theme colour
        // fills the header.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(drawable);
        } else {
            viewBinding.ivHeadBg.setBackgroundColor(themeColor);
        }
        if (!isDetailed) {
            scrollThreshold = DensityUtils.dp2px(context, 100f);
            // Only the non-detailed layout tracks scrolling, so a detailed page keeps its toolbar
            // as laid out.
            viewBinding.nestScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, l, t, oldl, oldt) -> onScrollChanged(v, l, t, oldl, oldt));
        }
    }

    /**
     * Example with a 100 dp threshold at density 3, which is 300 px. At t = 150 the ratio is 0.5
     * and alpha 127, and the icon stays white. At t = 300 or more, alpha is clamped to 1, giving a
     * fully white toolbar with the title and a black icon.
     */
    private void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
        float scaleY = t;
        float radio = scaleY / scrollThreshold;
        float alpha = radio > 1 ? 1 : radio;
        // Only the alpha changes, and the toolbar colour is always white.
        viewBinding.llToolBar.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
        // The test is strictly greater than 0.5, so exactly half the threshold keeps the
        // transparent-state look.
        if (radio > 0.5) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.black));
            StatusBarUtil.enableDarkStatusBarIcons(getActivity());
        } else {
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.white));
            StatusBarUtil.disableDarkStatusBarIcons(getActivity());
        }


    }

    /**
     * The request is bound to the context lifecycle. onError sets the empty view to the same
     * error state as an unsuccessful result.
     */
    public final void loadServiceList() {
        ApiClient.getInstance()
                .createService(UserApi.class)
                .getLevelAndServiceListRx(new ServiceParams().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppServiceResult result) {

                        // Success with a null list hides the empty layout but adds no page.
                        viewBinding.emptyView.setErrorType(EmptyLayout.HIDE);
                        if (result != null && result.isSuccess()) {
                            List<ServiceGroupBean> list = result.getList();
                            if (list != null) {
                                showServices(list);
                            }
                        } else {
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
                });
    }

    public void showServices(List<ServiceGroupBean> list) {
        services.clear();
        for (ServiceGroupBean bean : list) {
            // Collects every group's services for search, while the recommend fragment below
            // receives the groups themselves.
            services.addAll(bean.getServiceList());
        }
        // add puts one more fragment into the container on each call. commitAllowingStateLoss lets
        // the commit run even after state has been saved.
        getChildFragmentManager().beginTransaction().add(R.id.fl_container_fragment, ServiceRecommendFragment.newInstance((ArrayList<ServiceGroupBean>) list)).commitAllowingStateLoss();
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Both lazy and loaded resumes enable reporting, pairing with the disable in
        // onPauseLoaded.
        enableLightStatusBar();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        disableLightStatusBar();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        enableLightStatusBar();
    }

    /**
     * Turns LeaderStatsReporter off, and no status-bar call is made here.
     */
    public final void disableLightStatusBar() {
        LeaderStatsReporter.getInstance().setEnabled(false);
    }

    /**
     * Turns LeaderStatsReporter on, and no status-bar call is made here.
     */
    public final void enableLightStatusBar() {
        LeaderStatsReporter.getInstance().setEnabled(true);
    }
}
